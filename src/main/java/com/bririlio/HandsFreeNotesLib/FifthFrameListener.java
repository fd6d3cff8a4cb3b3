/*
 * One link in SpinnerDialog's five-image loop. When the fifth fade ends, it restarts the first
 * animation on the first image, which closes the ring so the sequence keeps cycling.
 */
package com.bririlio.HandsFreeNotesLib;

import android.view.animation.Animation;
import android.widget.ImageView;

class FifthFrameListener implements Animation.AnimationListener {
    private final ImageView target;
	private final Animation animation;
	final SpinnerDialog owner;

	FifthFrameListener(SpinnerDialog dialog, ImageView imageView, Animation myFadeInAnimation) {
	    owner = dialog;
	    target = imageView;
	    animation = myFadeInAnimation;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// this.animation is the stored next step. The parameter is the animation that just
		// finished, so dropping "this." would restart the wrong one.
		target.startAnimation(this.animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
