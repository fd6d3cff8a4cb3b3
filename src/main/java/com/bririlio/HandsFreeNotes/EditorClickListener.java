/*
 * On each tap in the note editor, stores the selection start as MainActivity's cursorPosition and
 * collapses any selection to that single point, so later inserts work from one caret position; the
 * new position is logged in debug.
 */
package com.bririlio.HandsFreeNotes;

import android.view.View;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class EditorClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	EditorClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.cursorPosition = mainActivity.noteText.getSelectionStart();
		mainActivity.noteText.setSelection(mainActivity.cursorPosition,
				mainActivity.cursorPosition);
		NoteFileUtils.logDebug("HFN", "onClick: " + Integer.toString(mainActivity.cursorPosition));
	}
}
