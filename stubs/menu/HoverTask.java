// Stand-in for appcompat's CascadingMenuPopup hover task (package-private there): after a hover,
// closes the next popup's menu and runs the hovered item in its menu.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class HoverTask implements Runnable {
    public final Object owner;
    public final PopupInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int type;

    public HoverTask(Object owner, PopupInfo next, MenuItem item, MenuBuilder menu, int type) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.type = type;
    }

    @Override
    public void run() {
        // Unlike appcompat, this leaves the owner's close-immediately flag unset around the close.
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
