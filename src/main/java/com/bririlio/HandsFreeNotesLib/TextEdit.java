/*
 * Immutable record of one change: at offset start, previousText was replaced by newText.
 * UndoRedoHelper's undo swaps newText back to previousText, and redo does the reverse.
 */
package com.bririlio.HandsFreeNotesLib;

final class TextEdit {
	final UndoRedoHelper owner;
    final int start;
    final CharSequence previousText;
    final CharSequence newText;

    public TextEdit(UndoRedoHelper owner, int start,
            CharSequence previousText, CharSequence newText) {
        this.owner = owner;
        this.start = start;
        this.previousText = previousText;
        this.newText = newText;
    }

    public int getStart() {
        return start;
    }

    public CharSequence getNewText() {
        return newText;
    }
}
