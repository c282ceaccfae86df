package app.ui;

import android.view.View;

import com.alvalia.styletxplus.Main_8_pragraph;

// View.OnClickListener used to implement the copy/share actions inside ResultViewHolder
public final class TextActionClickListener implements View.OnClickListener {

    public final ResultViewHolder holder;
    public final int action;

    public TextActionClickListener(ResultViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (!(holder.adapter.owner instanceof Main_8_pragraph)) return; // a row of the intro tour
        switch (this.action) {
            // Case 0: Copy Action
            case 0: {
                // The adapter owner must be the Main_8_pragraph activity or the cast fails.
                Main_8_pragraph activity = (Main_8_pragraph) holder.adapter.owner;
                // Take the holder's text and call the copy method on the Activity
                String textToCopy = "" + holder.titleView.getText();
                // The true flag is passed through to the activity's copy routine.
                activity.copyTextWithAds(textToCopy, true);
                break;
            }
            // Default: Share Action
            default: {
                Main_8_pragraph activity = (Main_8_pragraph) holder.adapter.owner;
                // Take the holder's text and call the share method on the Activity
                String textToShare = "" + holder.titleView.getText();
                // Sharing is delegated to the activity, which owns the intent handling.
                activity.shareText(textToShare);
                break;
            }
        }
    }
}
