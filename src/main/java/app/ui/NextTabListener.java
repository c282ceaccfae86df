/*
 * Moves a TabLayout one tab forward on each click. From index 24 it selects 25, and from index 25
 * upward it does nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class NextTabListener implements android.view.View.OnClickListener {

    public final TabLayout tabLayout;

    public NextTabListener(TabLayout tabLayout) {
        this.tabLayout = (tabLayout);
    }

    @Override
    public void onClick(View v) {
        TabLayout tabLayout = this.tabLayout;
        int index = tabLayout.getSelectedTabPosition();
        if (index < 25) {
            int value = (index);
            tabLayout.getTabAt(++value).select();
        }
    }
}
