// Stand-in for appcompat's ToolbarActionBar.ActionMenuPresenterCallback (package-private there).
package app.widget;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class PresenterCallback implements MenuPresenter.Callback {
    public final ToolbarActionBar owner;
    private boolean closing;

    public PresenterCallback(ToolbarActionBar owner) {
        this.owner = owner;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        owner.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        owner.toolbarWrapper.dismissPopupMenus();
        owner.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        closing = false;
    }
}
