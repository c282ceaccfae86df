/*
 * Gives the copy, share and clear buttons of several screens one click handler, which picks its
 * action by mode. Modes 0 and 1 read the adedText1 field of a Main_7_nickname. Mode 0 puts that
 * text on the clipboard as plain text and shows a toast. Mode 1 sends it through a system share
 * chooser. Modes 4 to 10 each cast the screen to one activity class and empty that screen's input.
 * Any other mode empties the nickname screen's editText.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_5_repeat;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;
import com.alvalia.styletxplus.R;

public final class ClipboardClickListener implements View.OnClickListener {
    public final int mode;
    public final Main_7_nickname owner;
    /** The screen whose input a clear case (4 to 10, numbered as the screens create it) empties. */
    public final Object screen;

    /**
     * Used for modes that need the nickname activity: 0, 1 and the default clear. The owner and
     * the screen are the same object here.
     */
    public ClipboardClickListener(Main_7_nickname activity, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.screen = activity;
    }

    /**
     * With this constructor, mode must be 4 to 10, because every other case reads owner, which
     * this constructor leaves null.
     */
    public ClipboardClickListener(int mode, Object screen) {
        this.mode = mode;
        this.owner = null;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Main_7_nickname activity = this.owner;
        switch (mode) {
            case 0 :
                int limit = Main_7_nickname.MAX_SHOWN_ADS;
                // Looks up the field on each click, so the clip holds the text shown at that
                // moment. "Text" is the clip's label.
                ClipData clip = ClipData.newPlainText("Text", ((EditText) activity.findViewById(R.id.adedText1)).getText());
                activity.clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
                return;
            case 1 :
                int limit1 = Main_7_nickname.MAX_SHOWN_ADS;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Prepending "" turns the Editable into a String before it is put in the extra.
                intent.putExtra("android.intent.extra.TEXT", "" + ((EditText) activity.findViewById(R.id.adedText1)).getText());
                // Wraps the send intent in a chooser, so the app picker with this title appears on
                // every share.
                activity.startActivity(Intent.createChooser(intent, "Share Text With:"));
                return;
            // Each clear case casts screen to its own class, so a mode that doesn't match the
            // screen throws ClassCastException.
            case 4 :
                ((Main_11_emoji) screen).editText.setText("");
                return;
            case 5 :
                ((Main_1_style) screen).editText.setText("");
                return;
            case 6 :
                ((Main_2_decor) screen).inputText.setText("");
                return;
            case 7 :
                ((Main_3_big) screen).inputText.setText("");
                return;
            case 8 :
                ((Main_4_flip) screen).inputText.setText("");
                return;
            case 9 :
                ((Main_5_repeat) screen).inputText.setText("");
                return;
            case 10 :
                ((Main_8_pragraph) screen).editText.setText("");
                return;
            // Also covers modes 2 and 3, which clear the nickname screen's main input.
            default :
                activity.editText.setText("");
                return;
        }
    }
}
