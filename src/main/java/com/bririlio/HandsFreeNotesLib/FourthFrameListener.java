/*
 * One link in SpinnerDialog's five-image loop. When the fourth fade ends, it starts the fifth
 * animation on the fifth image, whose own listener then wraps back to the first.
 */
package com.bririlio.HandsFreeNotesLib;

import android.view.animation.Animation;
import android.widget.ImageView;

class FourthFrameListener implements Animation.AnimationListener {
    private final ImageView target;
	private final Animation animation;
	final SpinnerDialog owner;

	FourthFrameListener(SpinnerDialog dialog, ImageView imageView, Animation myFadeInAnimation) {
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
		// finished, so dropping "this." would replay the ended animation.
		target.startAnimation(this.animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
