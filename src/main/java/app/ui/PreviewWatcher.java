/*
 * Rebuilds the nickname preview in Main_7_nickname whenever one of its inputs changes. The preview
 * in firstEdit is secondEdit's text, then the activity's sampleText with every space replaced by
 * thirdEdit's text, then fourthEdit's text. Mode 0 first refreshes sampleText from the activity's
 * editText. Other modes reuse the stored sampleText.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_7_nickname;

public final class PreviewWatcher implements TextWatcher {
    public final int mode;
    public final Main_7_nickname owner;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText fourthEdit;
    public final EditText thirdEdit;

    /**
     * The arguments come in the order preview, prefix, separator, suffix, which differs from the
     * order the fields are declared.
     */
    public PreviewWatcher(Main_7_nickname activity, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
    }

    @Override
    public final void afterTextChanged(Editable edit) {
        return;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0 :
                Main_7_nickname activity = this.owner;
                activity.sampleText = activity.editText.getText().toString();
                // Only an empty string or exactly one space falls back to "Sample Text". Two
                // spaces stay as they are, and each one becomes a separator.
                if (activity.sampleText.isEmpty() || activity.sampleText.equals(" ")) {
                    activity.sampleText = "Sample Text";
                }
                // prefix + sample text with spaces replaced by the separator + suffix
                this.firstEdit.setText(this.secondEdit.getText() + activity.sampleText.replace(" ", this.thirdEdit.getText()) + this.fourthEdit.getText());
                return;
            case 1 :
                // Example: prefix "~", sampleText "Sample Text", separator "_" and suffix "~" give
                // "~Sample_Text~".
                this.firstEdit.setText(this.secondEdit.getText() + this.owner.sampleText.replace(" ", this.thirdEdit.getText()) + this.fourthEdit.getText());
                return;
            case 2 :
                this.firstEdit.setText(this.secondEdit.getText() + this.owner.sampleText.replace(" ", this.thirdEdit.getText()) + this.fourthEdit.getText());
                return;
            default :
                this.firstEdit.setText(this.secondEdit.getText() + this.owner.sampleText.replace(" ", this.thirdEdit.getText()) + this.fourthEdit.getText());
                return;
                
        }
    }
}
