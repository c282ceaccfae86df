/*
 * Copies or shares the title text of an ItemHolder2 row through whichever screen owns the
 * StyleFragment. The adapter's useStyle flag chooses the screen: true treats the context as
 * Main_1_style, false as Main_7_nickname. Mode 0 calls that screen's copy method with true. Any
 * other mode builds a plain-text ACTION_SEND chooser and launches it through that screen's
 * activity result launcher.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_7_nickname;

public final class ShareClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ItemHolder2 holder;

    public ShareClickListener2(ItemHolder2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only these two screens go on; with any other context, both buttons do nothing.
        if (!(this.holder.adapter.context instanceof Main_1_style || this.holder.adapter.context instanceof Main_7_nickname)) return; // a row of the intro tour
        int mode = this.mode;
        ItemHolder2 holder = this.holder;
        switch (mode) {
            case 0: {
                StyleFragment adapter = holder.adapter;
                // useStyle must match the context's class, because true with a Main_7_nickname
                // context fails this cast.
                if (adapter.useStyle) {
                    Main_1_style activity = (Main_1_style) adapter.context;

                    StringBuilder sb = new StringBuilder();
                    sb.append(holder.titleView.getText());
                    activity.copyTextWithAd(sb.toString(), true);
                } else {
                    Main_7_nickname activity = (Main_7_nickname) adapter.context;

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(holder.titleView.getText());
                    activity.copyTextWithAds(sb2.toString(), true);
                }
                return;
            }
            default: {
                StyleFragment adapter2 = holder.adapter;
                if (adapter2.useStyle) {
                    Main_1_style activity = (Main_1_style) adapter2.context;

                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(holder.titleView.getText());
                    String text = sb3.toString();
                    activity.getClass();
                    // The chooser starts through the screen's ActivityResultLauncher, which
                    // delivers any result to the callback registered with that launcher.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    activity.launcher.launch(Intent.createChooser(intent, "Share Text With:"));

                    return;
                } else {
                    // Same steps as the branch above, but sent through the nickname screen's
                    // shareLauncher.
                    Main_7_nickname activity = (Main_7_nickname) adapter2.context;

                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(holder.titleView.getText());
                    String text2 = sb4.toString();
                    activity.getClass();
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", text2);
                    activity.shareLauncher.launch(Intent.createChooser(intent2, "Share Text With:"));

                    return;
                }
            }
        }
    }
}
