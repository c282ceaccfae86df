/*
 * Focus handler for the character editor's two text fields, with `kind` 0 for the find field and
 * any other kind for the main editor. On gaining focus, it points the activity's `inputConnection`
 * and `activeEditText` at that field, so later selection reads and edits go to whichever field was
 * focused last. Losing focus leaves both as they were.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_9_chhar;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Main_9_chhar activity;

    public FocusListener(Main_9_chhar activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Main_9_chhar main_9_chhar = this.activity;
        switch (kind) {
            case 0:
                if (hasFocus) {
                    EditText findEditText = main_9_chhar.findEditText;
                    // A new InputConnection is created on each focus gain rather than reused, so
                    // it always belongs to the field that now has focus.
                    main_9_chhar.inputConnection = findEditText.onCreateInputConnection(new EditorInfo());
                    main_9_chhar.activeEditText = findEditText;
                    return;
                }
                int findFlags = Main_9_chhar.NO_FLAGS;
                main_9_chhar.getClass();
                return;
            default:
                if (hasFocus) {
                    EditText mainEditText = main_9_chhar.editText;
                    main_9_chhar.inputConnection = mainEditText.onCreateInputConnection(new EditorInfo());
                    main_9_chhar.activeEditText = mainEditText;
                    return;
                }
                int mainFlags = Main_9_chhar.NO_FLAGS;
                main_9_chhar.getClass();
                return;
        }
    }
}
