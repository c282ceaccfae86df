package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.introActivity;

import model.TextModel;

/**
 * Intro frame tick (code 28): plays the pending frame by its mode, moves to the next frame of the
 * page, back to the first one after the last, and schedules it.
 */
public final class IntroFrameTask implements Runnable {

    public final int action;
    public final introActivity activity;

    public IntroFrameTask(int action, introActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 28:
                // Once running is false the chain ends here: no frame plays and none is scheduled.
                if (!activity.running) {
                    return;
                }
                Object arg = activity.frameText;
                // Pages 0 and 1 act on the list of the pager's current tab, the others on rgrcv.
                if (activity.pageIndex < 2) {
                    // reccyc becomes null when no page of the current tab has registered its list;
                    // modes 0, 1 and 4 check for that.
                    activity.reccyc = (RecyclerView) activity.cache.get(activity.rrvvpager.getCurrentItem());
                }
                RecyclerView list = activity.reccyc;
                // arg must match the mode: an Integer for modes 1, 2, 4 and 5, a String for 3 and
                // 6. Otherwise the cast throws.
                switch (activity.frameMode) {
                    case 0:
                        if (list != null) list.scrollToPosition(0);
                        break;
                    case 1:
                        if (list != null) list.smoothScrollToPosition((Integer) arg);
                        break;
                    case 2:
                        activity.ynshslvt.getTabAt((Integer) arg).select();
                        break;
                    case 3:
                        activity.out.setText((String) arg);
                        break;
                    case 4:
                        // Shows a tap on the item; the text it would add comes with the next frame.
                        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition((Integer) arg);
                        if (holder != null) {
                            View item = holder.itemView;
                            item.setPressed(true);
                            item.postDelayed(() -> item.setPressed(false), 200);
                        }
                        break;
                    case 5:
                        // 0 fonts, 1 nicknames, 2 decorations, 3 paragraphs, as their screens show them.
                        int kind = (Integer) arg;
                        TextModel model = new TextModel();
                        model.text = kind == 3 ? "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat." : "Sample Text";
                        if (kind < 2) {
                            activity.rgrcv.setAdapter(new StyleFragment(activity, model, kind == 0));
                        } else if (kind == 2) {
                            activity.rgrcv.setAdapter(new CategoryAdapter(activity, model));
                        } else {
                            // The 0 is not read; this constructor form selects the paragraph
                            // templates.
                            activity.rgrcv.setAdapter(new CategoryAdapter(activity, model, 0));
                        }
                        activity.rgrcv.scrollToPosition(0);
                        break;
                    case 6:
                        activity.out.setText((String) arg);
                        activity.model.text = (String) arg;
                        // Rebinds every row so the samples show the new text. rgrcv must already
                        // hold an adapter from an earlier mode 5 frame.
                        activity.rgrcv.getAdapter().notifyDataSetChanged();
                        break;
                }
                // Frames loop within the page: with 5 frames, index 4 goes back to 0.
                activity.frameIndex++;
                if (activity.frameIndex >= activity.frameData[activity.pageIndex].length) {
                    activity.frameIndex = 0;
                }
                // Each tick schedules the next, so the loop runs until running turns false.
                activity.scheduleFrame();
                return;
        }
    }
}
