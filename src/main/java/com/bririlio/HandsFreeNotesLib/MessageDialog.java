/*
 * Builds and shows a message dialog with a centered custom title, a white message area and an OK
 * button. The dialog is kept in a static field so the button's DialogDismissListener can dismiss
 * it and reset the field to null.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog {
	/**
	 * Only one dialog is tracked, and each call overwrites it, so an earlier dialog still showing
	 * loses its handle.
	 */
	static AlertDialog dialog;
	public static void showMessageDialog(Activity activity, String title,String message){
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		TextView titleView = new TextView(activity);
		titleView.setText(title);
		titleView.setTextColor(activity.getResources().getColor(R.color.com_bririlio_hfn_myBlue));
		titleView.setTextSize(20);
		titleView.setMinLines(2);
		titleView.setBackgroundColor(Color.WHITE);
		titleView.setGravity(Gravity.CENTER);
		alert.setCustomTitle(titleView);
		LinearLayout dialogLayout = new LinearLayout(activity);
		dialogLayout.setOrientation(LinearLayout.VERTICAL);
		TextView msgView = new TextView(activity);
		msgView.setText(message);
		msgView.setTextSize(16);
		msgView.setWidth(240);
		msgView.setPadding(4, 0, 4, 10);
		msgView.setBackgroundColor(Color.WHITE);
		msgView.setTextColor(Color.BLACK);
		dialogLayout.addView(msgView);
		
		Button dismissButton = new Button(activity);
		dismissButton.setText(activity.getResources().getString(R.string.msg_ok));
		dismissButton.setOnClickListener(new DialogDismissListener());
		dialogLayout.addView(dismissButton);
		
		alert.setView(dialogLayout);
		// This is stored before show() so the dismiss listener finds the dialog once the button is
		// clicked.
		dialog = alert.create();
		dialog.show(); 
	}
}
