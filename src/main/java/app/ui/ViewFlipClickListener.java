/*
 * Toggles between two layouts on each click by flipping the activity's adBoardVisible flag and
 * using the new value to choose the direction. When the flag becomes true, the front view plays
 * frontAnim and is hidden while the back view plays backAnim and is shown. When it becomes false,
 * the animations swap targets: the back view leaves with frontAnim and the front view returns with
 * backAnim.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.alvalia.styletxplus.Main_9_chhar;

public final class ViewFlipClickListener implements View.OnClickListener {

    public final Main_9_chhar activity;
    public final LinearLayout frontView;
    public final Animation frontAnim;
    public final LinearLayout backView;
    public final Animation backAnim;

    public ViewFlipClickListener(Main_9_chhar activity, LinearLayout frontView, Animation frontAnim,
            LinearLayout backView, Animation backAnim) {
        this.activity = activity;
        this.frontView = frontView;
        this.frontAnim = frontAnim;
        this.backView = backView;
        this.backAnim = backAnim;
    }

    @Override
    public final void onClick(View v) {
        boolean tabsVisible = activity.adBoardVisible;
        tabsVisible = !tabsVisible;
        activity.adBoardVisible = tabsVisible;
        if (tabsVisible) {
            this.frontView.startAnimation(this.frontAnim);
            backView.startAnimation(backAnim);
            backView.setVisibility(View.VISIBLE);
            frontView.setVisibility(View.GONE);
        } else {
            backView.startAnimation(frontAnim);
            frontView.startAnimation(backAnim);
            frontView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
        }

    }
}
