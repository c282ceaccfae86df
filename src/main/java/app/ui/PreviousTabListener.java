/*
 * Moves a TabLayout back one tab on each click. At index 0, or when no tab is selected, it does
 * nothing, so it never steps below the first tab.
 */
package app.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class PreviousTabListener implements View.OnClickListener {

    public final TabLayout tabLayout;

    public PreviousTabListener(TabLayout tabLayout) {
        this.tabLayout = (tabLayout);
    }

    @Override
    public void onClick(View v) {
        TabLayout tabLayout = this.tabLayout;
        int index = tabLayout.getSelectedTabPosition();
        if (index > 0) {
            int value = (index);
            tabLayout.getTabAt(--value).select();
        }
    }
}
