/*
 * Copy and share buttons for a big-text row, with `kind` 0 for copy and any other kind for share.
 * Both read the row's title text and hand it to the owning Main_3_big: copy goes through
 * `copyTextWithAd`, and share opens a plain-text chooser through the activity's launcher. Clicks
 * do nothing when the adapter's owner is not a Main_3_big.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.Main_3_big;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;

    public ShareClickListener(ItemViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.holder.adapter.owner instanceof Main_3_big)) return; // a row of the intro tour
        int kind = this.kind;
        ItemViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                SectionFragment wrapAdapter = holder.adapter;
                // Concatenating with "" turns the view's CharSequence into a String.
                String copyText = "" + holder.titleView.getText();
                ((Main_3_big) wrapAdapter.owner).copyTextWithAd(copyText, true);
                return;
            default:
                SectionFragment shareAdapter = holder.adapter;
                String shareText = "" + holder.titleView.getText();
                Main_3_big main_3_big = (Main_3_big) shareAdapter.owner;
                main_3_big.getClass();
                // An ACTION_SEND intent with type text/plain carries the text in EXTRA_TEXT.
                // Wrapping it in a chooser makes the user pick the target app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                main_3_big.activityLauncher.launch(Intent.createChooser(intent, "Share Text With:"));
                return;
        }
    }
}
