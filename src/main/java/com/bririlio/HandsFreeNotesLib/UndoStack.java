/*
 * Linear edit history with a cursor: edits before position can be undone, edits from position on
 * can be redone. push drops the redo tail, appends, then trims the oldest edits beyond limit. undo
 * steps position back and returns the edit there; redo returns the edit at position and steps
 * forward.
 */
package com.bririlio.HandsFreeNotesLib;

import java.util.LinkedList;

final class UndoStack {
	
	private final LinkedList edits;
    private int position;
    private int limit;
    final UndoRedoHelper owner;
	
    UndoStack(UndoRedoHelper owner) {
        this.owner = owner;
        this.position = 0;
        // -1 disables trimming; setLimit with any value of 0 or more enforces a bound.
        this.limit = -1;
        this.edits = new LinkedList();
    }
    
    void push(TextEdit edit) {
        // When an edit is made while the
        // position is in the middle of the
        // stack, the redo edits are discarded.
        
        while (this.edits.size() > this.position) {
            this.edits.removeLast();
        }

        this.edits.add(edit);
        this.position++;

        if (this.limit >= 0) {
            this.trim();
        }
    }
    
    /**
     * Only the edits and position reset; the limit stays.
     */
    void clear() {
        this.edits.clear();
        this.position = 0;
    }

    void setLimit(int limit) {
        this.limit = limit;
        if (this.limit >= 0) {
            this.trim();
        }
    }

    /**
     * The oldest edits go first and position shifts with them, e.g. limit 2 with [a,b,c] at
     * position 3 leaves [b,c] at position 2. The clamp covers position falling below the number
     * removed, such as limit 0.
     */
    private void trim() {
        while (this.edits.size() > this.limit) {
            this.edits.removeFirst();
            this.position--;
        }

        if (this.position < 0) {
            this.position = 0;
        }
    }

    final TextEdit undo() {
        if (this.position == 0) {
            return null;
        }
        this.position--;
        return (TextEdit)this.edits.get(this.position);
    }

    final TextEdit redo() {
        if (this.position >= this.edits.size()) {
            return null;
        }
        TextEdit edit = (TextEdit)this.edits.get(this.position);
        this.position++;
        return edit;
    }
    
    /**
     * Returns the newest undoable edit without moving position, or null when nothing can be
     * undone; HistoryWatcher uses it to skip duplicate pushes.
     */
    public TextEdit peek() {
        if (this.position > this.edits.size() || this.position <= 0) {
            return null;
        }
        return (TextEdit)this.edits.get(this.position - 1);
    }
}
