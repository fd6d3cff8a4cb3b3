/*
 * Wraps a Dialog that shows the custom_spinner layout and animates its five images as a ring. Each
 * image's animation ends by starting the next image's, and the fifth restarts the first. showAt
 * positions and shows the window and then starts the ring. dismiss and isShowing pass straight
 * through to the dialog.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SpinnerDialog {
	
	Dialog dialog;
	
	public SpinnerDialog(Context context) {
		dialog = new Dialog(context,R.style.NewDialog);
        dialog.setContentView(R.layout.custom_spinner);
        // FLAG_NOT_FOCUSABLE keeps the spinner window from taking key input focus away from the
        // window behind it.
        dialog.getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
	}
	
	public void showAt(int x, int y) {
		
		// The attributes are edited before dialog.show(), so the window is added with this gravity
		// and these offsets.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		// offsets relative to the gravity position
		params.x = x;
		params.y = y;
        dialog.show();
        // Each id must exist in custom_spinner. If one is missing, its lookup yields null and the
        // ring throws a NullPointerException when that image's turn comes.
        final ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
        final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
        final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
        final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
        final ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
        
        
        // Five separate instances are loaded because each Animation holds one listener. Sharing a
        // single instance would leave only the last listener set.
        final Animation myFadeInAnimation1 = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.myanimation);
        final Animation myFadeInAnimation2 = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.myanimation);
        final Animation myFadeInAnimation3 = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.myanimation);
        final Animation myFadeInAnimation4 = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.myanimation);
        final Animation myFadeInAnimation5 = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.myanimation);
        
        // The resulting chain is 1 ends → image 2 runs 2, 2 → image 3 runs 3, 3 → image 4 runs 4,
        // 4 → image 5 runs 5, and 5 → image 1 runs 1.
        myFadeInAnimation1.setAnimationListener(new FirstFrameListener(this,imageView2,myFadeInAnimation2));
        myFadeInAnimation2.setAnimationListener(new SecondFrameListener(this,imageView3,myFadeInAnimation3));
        myFadeInAnimation3.setAnimationListener(new ThirdFrameListener(this,imageView4,myFadeInAnimation4));
        myFadeInAnimation4.setAnimationListener(new FourthFrameListener(this,imageView5,myFadeInAnimation5));
        myFadeInAnimation5.setAnimationListener(new FifthFrameListener(this,imageView1,myFadeInAnimation1));
        
		
        // Only the first animation is started here; the listeners drive every later step.
        imageView1.startAnimation(myFadeInAnimation1);
	}
	
	public void dismiss() {
		dialog.dismiss();
	}
	
	public boolean isShowing() {
		return dialog.isShowing();
	}
}
