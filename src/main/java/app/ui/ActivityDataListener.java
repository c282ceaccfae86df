package app.ui;

import android.view.MenuItem;

import com.alvalia.styletxplus.HoneActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer items carry the options-menu ids: each runs the home screen's menu action, then the drawer closes.
 */
public final class ActivityDataListener implements NavigationView.OnNavigationItemSelectedListener {

    public final HoneActivity activity;

    public ActivityDataListener(HoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The menu action runs before the drawer closes. Returning true marks the item as
        // selected.
        activity.onOptionsItemSelected(item);
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
