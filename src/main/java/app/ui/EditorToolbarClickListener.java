/*
 * Handles one toolbar button per instance, chosen by kind, and reads or changes state kept on the
 * Main_9_chhar activity: match positions and the last highlight index, the find watcher and
 * layouts, the active edit box, the keyboard flag and the text size. Find navigation moves the
 * selection over stored match offsets. Opening find highlights the query again, and closing it
 * sets the editor back to its plain string. Share, copy and board take the whole editor text, and
 * any kind above 8 opens a number picker for the size.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import java.util.ArrayList;

/**
 * The editor's toolbar buttons on Main_9_chhar: 0 next match, 1 previous match, 2 open find,
 * 3 close find, 4 system keyboard, 5 backspace, 6 share, 7 copy, 8 add to Your Board, 9 text size.
 */
public final class EditorToolbarClickListener implements View.OnClickListener {
    public final Main_9_chhar activity;
    public final int kind;

    public EditorToolbarClickListener(Main_9_chhar activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Holds Integer start offsets of the query in the editor text. Cases 0 and 1 read them in
        // order, and case 3 clears them.
        ArrayList positions = activity.matchPositions;
        switch (kind) {
            case 0:
            case 1: {
                // -9999 (no match chosen yet) starts at the first match going forward, the last going back.
                int index = activity.lastHighlightIndex;
                if (kind == 0) {
                    // Example with 3 matches: from index 2, next gives 3, which fails the range
                    // check, so the selection stays put and the search does not wrap. Previous
                    // from -9999 gives 2.
                    index = index < 0 ? 0 : index + 1;
                } else {
                    index = index < 0 ? positions.size() - 1 : index - 1;
                }
                if (index >= 0 && index < positions.size()) {
                    activity.lastHighlightIndex = index;
                    int start = (Integer) positions.get(index);
                    // The selection runs from the match start for the query's length, so
                    // searchQuery has to still be the text that produced the positions.
                    activity.editText.setSelection(start, start + activity.searchQuery.length());
                    activity.editText.requestFocus();
                }
                return;
            }
            case 2:
                activity.replaceLayout.setVisibility(View.VISIBLE);
                activity.finderButton.setTextColor(activity.getResources().getColor(R.color.niceblue));
                // Removing before adding means reopening find never registers the watcher twice.
                activity.editText.removeTextChangedListener(activity.findWatcher);
                activity.editText.addTextChangedListener(activity.findWatcher);
                activity.searchQuery = activity.findEditText.getText().toString();
                activity.highlightMatches(activity.editText.getText().toString(), activity.searchQuery);
                activity.findEditText.requestFocus();
                return;
            case 3: {
                activity.replaceLayout.setVisibility(View.GONE);
                activity.finderButton.setTextColor(activity.finderButtonColors);
                activity.editText.removeTextChangedListener(activity.findWatcher);
                // The end is read before setText moves the cursor, then restored. Math.max turns
                // the -1 returned when there is no selection into 0.
                int end = activity.editText.getSelectionEnd();
                // Setting the plain string drops any spans left on the editable text, such as
                // highlighting.
                activity.editText.setText(activity.editText.getText().toString());
                activity.editText.setSelection(Math.max(end, 0));
                activity.notFoundView.setVisibility(View.GONE);
                positions.clear();
                activity.editText.requestFocus();
                return;
            }
            case 4:
                // editMode tells whether the system keyboard is showing (MainListener mode 0 keeps it).
                if (activity.editMode) {
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.activeEditText.getWindowToken(), 0);
                } else {
                    activity.inputMethodManager.showSoftInput(activity.activeEditText, 0);
                }
                activity.editMode = !activity.editMode;
                return;
            case 5: {
                EditText box = activity.activeEditText;
                // Negative values become 0, and min and max put the bounds in order, because the
                // selection start can come after its end.
                int start = Math.max(box.getSelectionStart(), 0);
                int end = Math.max(box.getSelectionEnd(), 0);
                int min = Math.min(start, end);
                int max = Math.max(start, end);
                // Without a selection the character before the cursor goes.
                if (min == max) min = Math.max(min - 1, 0);
                // Example: with the cursor at 5 and no selection, the character at 4 is deleted.
                // At 0, both bounds are 0 and nothing is removed.
                box.getText().replace(min, max, "", 0, 0);
                return;
            }
            case 6: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, activity.editText.getText().toString());
                activity.resultLauncher.launch(Intent.createChooser(share, "Share Text With:"));
                return;
            }
            case 7:
                activity.showAdThenCopy(activity.editText.getText().toString(), true);
                return;
            case 8:
                // The text is stored on the activity first because showAddToBoardDialog takes no
                // argument.
                activity.textToAdd = activity.editText.getText().toString();
                activity.showAddToBoardDialog();
                return;
            default: {
                NumberPicker picker = new NumberPicker(activity);
                picker.setMinValue(8);
                picker.setMaxValue(60);
                picker.setValue(activity.textSize);
                picker.setOnValueChangedListener(new TextSizeChangeListener(activity));
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle("Text Size")
                        .setView(picker)
                        .setPositiveButton("OK", null)
                        .setNegativeButton("Cancel", null)
                        .create();
                dialog.setOnShowListener(new DialogColorListener(activity, dialog, 1));
                dialog.show();
                // The OK listener is set after show, once getButton can return the button.
                // Replacing the button's own click handler stops the automatic dismissal, so
                // closing is left to SwitchClickListener, which is given the dialog.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SwitchClickListener(activity, picker, dialog, 1));
            }
        }
    }
}
