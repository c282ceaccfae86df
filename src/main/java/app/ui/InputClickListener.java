/*
 * Acts on the current text of one EditText belonging to a Main_4_flip screen, with the action code
 * fixed at construction choosing what to do. Codes 0 to 2 pass the text to copyTextWithAd with
 * true, and codes 3, 4 and any other value pass it to shareText. The text is read at click time,
 * so edits made after the listener was attached are included.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_4_flip;

public final class InputClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 copy; every other value, including negatives, shares.
     */
    public final int action;

    public final Main_4_flip activity;
    public final EditText input;

    /**
     * The activity and field are kept as given; the listener holds no state beyond them.
     */
    public InputClickListener(Main_4_flip activity, EditText input, int methodInt) {
        this.action = methodInt;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int style = Main_4_flip.defaultStyle;
                var screen = this.activity;
                // Appending to an empty builder turns the field's Editable into a String snapshot;
                // an empty field gives an empty string, which is still passed on.
                var builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                // The true flag is handed to copyTextWithAd unchanged, the same in all three copy
                // codes.
                screen.copyTextWithAd(builder.toString(),true);
                return;
            case 1:
                style = Main_4_flip.defaultStyle;
                screen = this.activity;
                builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                String copied = builder.toString();
                screen.copyTextWithAd(copied,true);
                return;
            case 2:
                style = Main_4_flip.defaultStyle;
                screen = this.activity;
                builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                screen.copyTextWithAd(builder.toString(),true);
                return;
            case 3:
                style = Main_4_flip.defaultStyle;
                screen = this.activity;
                builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                String shared = builder.toString();
                // shareText gets the same snapshot form as the copy path, never the Editable
                // itself.
                screen.shareText(shared);
                return;
            case 4:
                style = Main_4_flip.defaultStyle;
                screen = this.activity;
                builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                shared = builder.toString();
                screen.shareText(shared);
                return;
            // Reached by any code above 4 or below 0, so an unexpected code shares rather than
            // copies.
            default:
                style = Main_4_flip.defaultStyle;
                screen = this.activity;
                builder = new StringBuilder();
                builder.append("");
                builder.append(this.input.getText());
                shared = builder.toString();
                screen.shareText(shared);

        }
    }
}
