/*
 * Keeps MainActivity's cursorPosition in step with edits. After each change it reads noteText's
 * selection start, stores it and collapses the selection there. beforeTextChanged only logs the
 * stored value, which at that moment still holds the position from the previous change or tap, and
 * afterTextChanged does nothing.
 */
package com.bririlio.HandsFreeNotes;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class EditorTextWatcher implements TextWatcher {

	final MainActivity mainActivity;

	EditorTextWatcher(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		NoteFileUtils
				.logDebug("HFN", "beforeTXTChanged: "
						+ Integer.toString(mainActivity.cursorPosition));
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		mainActivity.cursorPosition = mainActivity.noteText.getSelectionStart();
		// Setting start and end to the same index drops any range selection, leaving a plain
		// caret.
		mainActivity.noteText.setSelection(mainActivity.cursorPosition,
				mainActivity.cursorPosition);
		NoteFileUtils
				.logDebug("HFN", "onTXTChanged: "
						+ Integer.toString(mainActivity.cursorPosition));
	}
}
