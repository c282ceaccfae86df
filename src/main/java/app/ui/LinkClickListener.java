/*
 * Serves two dialog buttons from one class: the mode picks whether the stored string is handed to
 * the system as a link to view or placed on the clipboard with a short confirmation.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alvalia.styletxplus.HoneActivity;

/**
 * Buttons of the notification message dialog: mode 0 opens the link, mode 1 copies the message.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final HoneActivity activity;
    public final String text;
    /**
     * 0 opens text as a link; any other value copies it.
     */
    public final int mode;

    public LinkClickListener(HoneActivity activity, String text, int mode) {
        this.activity = activity;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
                break;
            default:
                // The clip label is fixed; only text is copied, and the toast uses the application
                // context.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Text", text));
                Toast.makeText(activity.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
