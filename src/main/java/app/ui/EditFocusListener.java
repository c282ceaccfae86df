/*
 * On gaining focus, makes the given field the activity's active one and builds a fresh
 * InputConnection for it, which the find/replace actions read the selection through. Losing focus
 * changes nothing.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_9_chhar;

public final class EditFocusListener implements View.OnFocusChangeListener {
    public final Main_9_chhar activity;
    public final EditText editText;

    public EditFocusListener(Main_9_chhar activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int flags = Main_9_chhar.NO_FLAGS;
        Main_9_chhar main_9_chhar = this.activity;
        main_9_chhar.getClass();
        if (hasFocus) {
            EditorInfo editorInfo = new EditorInfo();
            EditText focused = this.editText;
            // `onCreateInputConnection` needs an EditorInfo to fill, so a new one is passed on
            // each focus gain.
            main_9_chhar.inputConnection = focused.onCreateInputConnection(editorInfo);
            main_9_chhar.activeEditText = focused;
        }
    }
}
