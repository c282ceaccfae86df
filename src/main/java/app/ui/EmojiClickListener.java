package app.ui;

import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.Main_11_emoji;

/**
 * Copy or share for an emoji card: mode 0 copies (through the ad), and any other mode shares.
 */
public final class EmojiClickListener implements View.OnClickListener {
    public final int mode;
    public final EmojiHolder holder;

    public EmojiClickListener(EmojiHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (!(holder.adapter.owner instanceof Main_11_emoji)) return; // a row of the intro tour
        Main_11_emoji activity = (Main_11_emoji) holder.adapter.owner;
        // Adding "" turns the shown CharSequence into a String and drops any spans.
        String text = "" + holder.titleView.getText();
        switch (mode) {
            case 0:
                activity.copyTextWithAd(text, true);
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.launcher.launch(Intent.createChooser(intent, "Share Text With:"));
                return;
        }
    }
}
