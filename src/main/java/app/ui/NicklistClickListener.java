/*
 * Handles the copy and share buttons of one ShareItemHolder row, reading the row's text when
 * clicked and acting through the Main_7_nicklist screen that the holder's adapter context is cast
 * to. Action 0 copies through copyTextWithAd, and any other value opens a share chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.Main_7_nicklist;

public final class NicklistClickListener implements View.OnClickListener {

   public final int action; // it will store btn id it may be copy or share

    public final ShareItemHolder holder;

    public NicklistClickListener(ShareItemHolder holder, int methodInt) {
        this.action = methodInt;
        this.holder = holder;
    }

    @Override
    public final void onClick(View btn) {
        switch (this.action) {
            case 0:
                //COPY
                ((Main_7_nicklist) holder.adapter.context).copyTextWithAd("" + holder.text.getText(),true);
                break;
            default:
                //SHARE
                Main_7_nicklist activity = (Main_7_nicklist) holder.adapter.context;
                String text = "" + holder.text.getText();
                // An ACTION_SEND intent carrying the text as EXTRA_TEXT, wrapped in a chooser and
                // started through the screen's resultLauncher rather than startActivity.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                activity.resultLauncher.launch(Intent.createChooser(intent, "Share Text With:"));
                break;
        }
    }
}
