// Stand-in for appcompat's ToolbarActionBar menu clicker (package-private there): passes a toolbar
// item click to the window callback.
package app.widget;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final ToolbarActionBar owner;

    public MenuItemClickHandler(int kind, ToolbarActionBar owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return owner.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }
}
