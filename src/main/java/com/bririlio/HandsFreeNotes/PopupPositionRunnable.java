/*
 * While no speech is active, shows MainActivity's sessionTimer popup at the text cursor's screen
 * point if it is not already showing, then schedules startListeningTask 200 ms later. Once speech
 * is active, it dismisses the popup instead.
 */
package com.bririlio.HandsFreeNotes;

import android.graphics.Point;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class PopupPositionRunnable implements Runnable {

	final MainActivity mainActivity;

	PopupPositionRunnable(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		if (!mainActivity.isSpeechActive) {
			if (!mainActivity.sessionTimer.isShowing()) {
				Point cursorPosition = NoteFileUtils
						.getCursorPoint(mainActivity.noteText);
				mainActivity.sessionTimer.showAt(cursorPosition.x,
						cursorPosition.y);
			}
			mainActivity.handler.postDelayed(mainActivity.startListeningTask,
					200);
		} else {
			mainActivity.sessionTimer.dismiss();
		}

	}
}
