package com.bririlio.HandsFreeNotesLib;

import android.text.Editable;
import android.text.Selection;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * UndoRedoHelper class
 * Enables undo and redo functionality for a textView.
 *
 */
public class UndoRedoHelper {

    /**
     * Package-visible so HistoryWatcher can read ignoreChanges and push edits.
     */
    UndoStack history;
    boolean ignoreChanges = false;
    private TextView textView;
    private HistoryWatcher watcher;
    
    public UndoRedoHelper(TextView textView) {
        this.textView = textView;
        this.history = new UndoStack(this);
        this.watcher = new HistoryWatcher(this);
    }

    /**
     * Attaches the history "listener" to the TextView that is
     * passed into the class constructor. This needs to occur
     * for undo/redo to work properly.
     */
    public void attach() {
        this.textView.addTextChangedListener(watcher);
    }

    /**
     * A negative limit keeps history unbounded; 0 keeps none.
     */
    public void setHistoryLimit(int limit) {
        this.history.setLimit(limit);
    }

    /**
     * Forgets every recorded edit; the history limit stays.
     */
    public void clearHistory() {
        this.history.clear();
    }

    /**
     * Called to undo the last text change to the TextView.
     */
    public void undo() {
        TextEdit edit = history.undo();
        if (edit == null) {
            return;
        }

        Editable text = textView.getEditableText();
        int start = edit.start;

        // Replaces the span holding newText with previousText. E.g. an edit at 5 that changed "ab"
        // to "xyz": undo replaces 5..8 with "ab", and the cursor lands at 7.
        int end = start + (edit.newText != null ? edit.newText.length() : 0);
        
        // Stops HistoryWatcher from recording this replacement as a new edit.
        ignoreChanges = true;

        text.replace(start, end, edit.previousText);

        ignoreChanges = false;
        // Removes every UnderlineSpan in the whole text, not just the edited range.
        UnderlineSpan[] toBeRemoved = text.getSpans(0, text.length(), UnderlineSpan.class);
        for (UnderlineSpan span : toBeRemoved) {
            text.removeSpan(span);
        }

        Selection.setSelection(text,
                edit.previousText == null ? start : start + edit.previousText.length());
    }

    /**
     * Called to redo the last text change to the TextView.
     */
    public void redo() {
        TextEdit edit = history.redo();
        if (edit == null) {
            return;
        }

        Editable text = textView.getEditableText();
        int start = edit.start;

        // The reverse of undo: replaces the previousText span with newText.
        int end = start + (edit.previousText != null ? edit.previousText.length() : 0);
        
        ignoreChanges = true;

        text.replace(start, end, edit.newText);
        
        ignoreChanges = false;

        UnderlineSpan[] toBeRemoved = text.getSpans(0, text.length(), UnderlineSpan.class);
        for (UnderlineSpan span : toBeRemoved) {
            text.removeSpan(span);
        }

        Selection
                .setSelection(text, edit.newText == null ? start : start
                        + edit.newText.length());
    }
}
