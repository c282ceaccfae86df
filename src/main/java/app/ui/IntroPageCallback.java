package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvalia.styletxplus.introActivity;

/**
 * Page-change callback of the intro's pager (code 2): the frames act on the list of the page now
 * selected.
 */
public final class IntroPageCallback extends ViewPager2.OnPageChangeCallback {

    public final int action;
    public final introActivity activity;

    public IntroPageCallback(int action, introActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Any action code other than 2 does nothing.
        switch (action) {
            case 2:
                // cache must hold one RecyclerView per page in pager order; the selected position
                // picks the list that reccyc then points the frames at.
                activity.reccyc = (RecyclerView) activity.cache.get(position);
                return;
        }
    }
}
