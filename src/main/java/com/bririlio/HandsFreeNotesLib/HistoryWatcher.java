/*
 * Records each text change of the owner's TextView as a TextEdit on the owner's UndoStack.
 * beforeTextChanged saves the span about to be replaced, and onTextChanged takes the inserted span
 * and pushes the pair. Both methods return early while owner.ignoreChanges is set, so replacements
 * made by undo or redo do not enter the history.
 */
package com.bririlio.HandsFreeNotesLib;

import android.text.Editable;
import android.text.TextWatcher;

final class HistoryWatcher implements TextWatcher {
	
	final UndoRedoHelper owner;
    private CharSequence beforeText;
    private CharSequence insertedText;

    HistoryWatcher(UndoRedoHelper owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (owner.ignoreChanges) {
            return;
        }
        // The replaced characters must be captured here, because by the time onTextChanged runs
        // they are gone from s.
        beforeText = s.subSequence(start, start + count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.ignoreChanges) {
            return;
        }
        insertedText = s.subSequence(start, start + count);
        TextEdit edit = new TextEdit(owner, start, beforeText, insertedText);
        TextEdit lastEdit = owner.history.peek();
        // The push is skipped when the newest undoable edit starts at the same offset with
        // identical new text, e.g. a second insert of "a" at 5 right after one is not stored
        // twice.
        if (lastEdit == null || start != lastEdit.getStart() || !insertedText.toString().equals(lastEdit.getNewText().toString())) {
            owner.history.push(edit);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        
    }
}
