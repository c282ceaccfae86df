/*
 * Find-and-replace actions for the character editor screen, with `kind` choosing single or global
 * replace. Kind 0 works on the activity's `inputConnection`, which the focus listeners point at
 * the focused field. If the selection equals `searchQuery`, the selection is replaced with
 * `input`'s text. If nothing is selected, the step moves to the next entry of `matchPositions` and
 * selects it. Any other kind replaces every occurrence in `editText` at once.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_9_chhar;

import java.util.ArrayList;

public final class EditActionListener implements View.OnClickListener {
    public final int kind;
    public final Main_9_chhar activity;
    public final EditText input;

    public EditActionListener(Main_9_chhar activity, EditText input, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EditText input = this.input;
        Main_9_chhar activity = this.activity;
        switch (kind) {
            case 0:
                CharSequence selectedText = activity.inputConnection.getSelectedText(0);
                ArrayList positions = activity.matchPositions;
                if (selectedText != null) {
                    if (!selectedText.equals(activity.searchQuery)) {
                        return;
                    }
                    int start = Math.max(activity.editText.getSelectionStart(), 0);
                    int end = Math.max(activity.editText.getSelectionEnd(), 0);
                    int index = activity.lastHighlightIndex;
                    activity.editText.getText().replace(Math.min(start, end), Math.max(start, end), input.getText(), 0, input.length());
                    // Restores the index read before the edit, so a change made to it while the
                    // text was being replaced is undone.
                    activity.lastHighlightIndex = index;
                    // After the replace, the match at the same index is selected. `positions` is
                    // not rebuilt here.
                    if (index < positions.size()) {
                        if (activity.lastHighlightIndex < 0) {
                            activity.lastHighlightIndex = 0;
                            // A match selected by hand before any was stepped to may have been the last one.
                            if (positions.isEmpty()) {
                                return;
                            }
                        }
                        activity.editText.setSelection(((Integer) positions.get(activity.lastHighlightIndex)).intValue(), ((Integer) positions.get(activity.lastHighlightIndex)).intValue() + activity.searchQuery.length());
                        return;
                    }
                    return;
                }
                int next = activity.lastHighlightIndex + 1;
                activity.lastHighlightIndex = next;
                if (next == -9998) {
                    activity.lastHighlightIndex = 0;
                }
                if (activity.lastHighlightIndex < 0) {
                    activity.lastHighlightIndex = 1;
                }
                if (activity.lastHighlightIndex < positions.size()) {
                    EditText mainEditText = activity.editText;
                    mainEditText.setSelection(((Integer) positions.get(activity.lastHighlightIndex)).intValue(), ((Integer) positions.get(activity.lastHighlightIndex)).intValue() + activity.searchQuery.length());
                    activity.editText.requestFocus();
                    return;
                }
                return;
            default:
                // An empty query would insert the replacement between every character, so it is
                // skipped. `setText` replaces the whole buffer, which resets the cursor.
                if (!activity.searchQuery.isEmpty()) {
                    EditText targetText = activity.editText;
                    targetText.setText(targetText.getText().toString().replace(activity.searchQuery, input.getText()));
                    return;
                }
                return;
        }
    }
}
