// Stand-in for appcompat's ToolbarActionBar.mMenuInvalidator (package-private there): rebuilds the
// toolbar's options menu through the window callback.
package app.widget;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuUpdater implements Runnable {
    public final ToolbarActionBar owner;

    public MenuUpdater(ToolbarActionBar owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Menu menu = owner.getMenu();
        MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
        if (builder != null) {
            builder.stopDispatchingItemsChanged();
        }
        try {
            menu.clear();
            if (!owner.windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                    || !owner.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                menu.clear();
            }
        } finally {
            if (builder != null) {
                builder.startDispatchingItemsChanged();
            }
        }
    }
}
