/*
 * Handles the copy and share buttons of an EditHolder row by sending the row's title text to the
 * Main_8_pragraph screen that owns the row's adapter. Mode 0 copies the text through
 * copyTextWithAds with true, and any other mode passes it to shareText.
 */
package app.ui;

import android.view.View;

import com.alvalia.styletxplus.Main_8_pragraph;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final EditHolder holder;

    public ActionClickListener(EditHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditHolder holder = this.holder;
        // EditHolder gives the copy button mode 0 and the share button mode 1, and any value other
        // than 0 shares.
        switch (mode) {
            case 0: {
                // Reads the title at click time, so the text it takes is the text the row shows
                // now, as a String.
                StringBuilder sb = new StringBuilder();
                sb.append(holder.titleView.getText());
                // The adapter's owner must be a Main_8_pragraph, or this cast throws.
                Main_8_pragraph activity = (Main_8_pragraph) holder.adapter.owner;

                activity.copyTextWithAds(sb.toString(), true);

                return;
            }
            default: {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(holder.titleView.getText());
                Main_8_pragraph activity = (Main_8_pragraph) holder.adapter.owner;

                activity.shareText(sb2.toString());

                return;
            }
        }
    }
}
