// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private there): the menu shown.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupInfo {
    public final MenuBuilder menu;

    public PopupInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
