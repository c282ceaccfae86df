package undo;

import android.widget.TextView;

import app.ui.TextChangeWatcher;

/**
 * Undo and redo for one text box: records each edit of textView in editHistory, except the edits
 * made while isUndoOrRedo is set.
 */
public final class UndoManager {
    public final TextView textView;
    public final EditHistory editHistory = new EditHistory();
    /**
     * Set while history is being applied, so that change is not recorded as a new edit.
     */
    public boolean isUndoOrRedo = false;

    public UndoManager(TextView textView) {
        this.textView = textView;
        textView.addTextChangedListener(new TextChangeWatcher(this));
    }
}
