/*
 * Runs the search highlighting on Main_9_chhar again when an input changes. It reads the main text
 * and the search field, stores the query in searchQuery and calls highlightMatches. Mode 0 does
 * this in onTextChanged on every change. Other modes do it in afterTextChanged, and only once the
 * activity's noHighlights flag is true.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvalia.styletxplus.Main_9_chhar;

public final class PreviewTextWatcher2 implements TextWatcher {
    public final int mode;
    public final Main_9_chhar owner;

    public PreviewTextWatcher2(Main_9_chhar activity, int mode) {
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final void afterTextChanged(Editable edit) {
        switch (mode) {
            case 0 :
                return;
            default :
                Main_9_chhar activity = owner;
                // the first change after setup is skipped
                if (activity.noHighlights) {
                    String txt = activity.editText.getText().toString();
                    activity.searchQuery = activity.findEditText.getText().toString();
                    activity.highlightMatches(txt, activity.searchQuery);
                } else {
                    // The change that is skipped sets the flag, so later changes highlight as long
                    // as the flag stays true.
                    activity.noHighlights = true;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mode 0 highlights here, during the change, and its afterTextChanged returns at once, so
        // each edit highlights only once.
        switch (mode) {
            case 0 :
                Main_9_chhar activity = this.owner;
                String txt = activity.editText.getText().toString();
                activity.searchQuery = activity.findEditText.getText().toString();
                activity.highlightMatches(txt, activity.searchQuery);
                return;
            case 1 :
            default :
                return;
        }
    }
}
