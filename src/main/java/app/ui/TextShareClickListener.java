/*
 * Copies or shares the current text of a TextView from the repeat screen, depending on the action
 * given at construction. Action 0 copies the text through the activity's copyTextWithAd. Any other
 * value sends it as plain text through a share chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvalia.styletxplus.Main_5_repeat;

public final class TextShareClickListener implements View.OnClickListener {
    public final Main_5_repeat activity;
    public final TextView textView;
    public final int action;

    public TextShareClickListener(Main_5_repeat activity, TextView textView, int action) {
        this.action = action;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Main_5_repeat activity = this.activity;
                TextView textToCopyView = this.textView;

                // Concatenating with an empty string turns the CharSequence into a String for the
                // copy call.
                String textToCopy = "" + textToCopyView.getText();
                activity.copyTextWithAd(textToCopy, true);
                break;
            }
            default: {
                Main_5_repeat activity = this.activity;
                TextView textToShareView = this.textView;

                String textToShare = "" + textToShareView.getText();

                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", textToShare);

                // The chooser is launched through the activity's result launcher rather than by
                // calling startActivity directly.
                Intent chooserIntent = Intent.createChooser(sendIntent, "Share Text With:");

                // Launch the chooser
                activity.resultLauncherHolder.launch(chooserIntent);
            }
        }
    }
}
