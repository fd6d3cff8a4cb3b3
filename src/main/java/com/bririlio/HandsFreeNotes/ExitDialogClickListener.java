package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

	final MainActivity mainActivity;

	ExitDialogClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		// The note is saved before finishing; a note that could not be saved stays open. The
		// negative button finishes without saving, and other buttons do nothing.
		case DialogInterface.BUTTON_POSITIVE:
			if (mainActivity.saveNote()) {
				mainActivity.finish();
			}
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			mainActivity.finish();
			break;

		default:
			break;
		}
	}
}
