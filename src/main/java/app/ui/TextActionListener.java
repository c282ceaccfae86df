/*
 * Copy and share buttons for a decorated-text row, with `kind` 0 for copy and any other kind for
 * share. Both read the text of the row's read-only field and pass it to the owning Main_2_decor:
 * copy goes through `copyTextWithAd`, and share opens a plain-text chooser through the activity's
 * launcher. Clicks do nothing when the adapter's owner is not a Main_2_decor.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.Main_2_decor;

public final class TextActionListener implements View.OnClickListener {
    public final int kind;
    public final ItemHolder holder;

    public TextActionListener(ItemHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.holder.owner.owner instanceof Main_2_decor)) return; // a row of the intro tour
        int kind = this.kind;
        ItemHolder holder = this.holder;
        switch (kind) {
            case 0:
                CategoryAdapter categoryAdapter = holder.owner;
                // The text is read at click time, so a row rebound by PreviewTextWatcher copies
                // its current content.
                String copyText = "" + holder.editText.getText();
                ((Main_2_decor) (Context) categoryAdapter.owner).copyTextWithAd(copyText, true);
                return;
            default:
                CategoryAdapter shareAdapter = holder.owner;
                String shareText = "" + holder.editText.getText();
                Main_2_decor main_2_decor = (Main_2_decor) (Context) shareAdapter.owner;
                main_2_decor.getClass();
                // The intent is the same plain-text SEND used for sharing big-text rows, launched
                // through the activity's result launcher.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                main_2_decor.activityLauncher.launch(Intent.createChooser(intent, "Share Text With:"));
                return;
        }
    }
}
