/*
 * Abstract action-bar contract that concrete bars extend. The start and stop callbacks do nothing,
 * and the menu queries return false or null unless a subclass overrides them. Subclasses must
 * supply the panel, item-update, waiter-node, edge-path, display-option, theme, shortcut, icon and
 * title operations. Two static factories build metadata and callback-wrapper objects without
 * needing an instance.
 */
package app.widget;

import actionmode.ActionModeBase;

import android.content.Context;
import android.view.KeyEvent;

import com.google.android.gms.internal.ads.nh1;
import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.ads.wz0;

import drawable.NavigationDrawable;

import future.ResultListener;
import future.SettableResult;
import future.WaiterNode;

import shape.EdgePath;

import view.StartStopCallback;

public abstract class ActionBarBase implements StartStopCallback {

    /**
     * Both constructors ignore their argument and keep no state, so subclasses may pass any value.
     */
    public ActionBarBase(int i) {
    }

    public ActionBarBase(Object object) {
    }

    /**
     * Passes the class's simple name plus a flag. The flag is 0 when the java.vm.name system
     * property equals "Dalvik", ignoring case, and 1 for any other VM name.
     */
    public static nh1 newClassMetadata(Class cls) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new nh1(cls.getSimpleName(), 0);
        }
        return new nh1(cls.getSimpleName(), 1);
    }

    /**
     * Wraps the given source in a new rz0 on every call; no instance is cached.
     */
    public static rz0 wrapCallback(wz0 source) {
        return new rz0(source);
    }

    /**
     * Start and stop are no-ops here, so a subclass that does not override them reacts to neither
     * event.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public abstract boolean openPanel(SettableResult target, ResultListener expected, ResultListener replacement);

    public abstract boolean invalidatePanel(SettableResult target, Object expected, Object replacement);

    public abstract boolean updateItems(SettableResult target, WaiterNode expected, WaiterNode replacement);

    public abstract void onMenuItemsChanged(WaiterNode node, WaiterNode next);

    public abstract void onMenuThreadChanged(WaiterNode node, Thread thread);

    /**
     * Default menu queries report false and the action-mode start returns null until a subclass
     * overrides them.
     */
    public boolean isMenuShowing() {
        return false;
    }

    public boolean canShowOverflowMenu() {
        return false;
    }

    public void dismissPopups() {
    }

    public void cancelPendingUpdate() {
    }

    public boolean handleKeyUpEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean hideMenu() {
        return false;
    }

    public ActionModeBase startActionMode(ActionModeCallback callback) {
        return null;
    }

    public abstract boolean collapseActionViewState();

    public abstract void setWindowFocusChanged(boolean visible);

    public abstract void appendEdge(float length, float center, EdgePath path);

    public abstract int getDisplayOptionsState();

    public abstract Context getThemeContext();

    public abstract boolean performShortcut(int keyCode, KeyEvent keyEvent);

    public abstract void setCollapsibleState(boolean enabled);

    public abstract void setDisplayIcon(int value);

    public abstract void setLogoIcon(NavigationDrawable icon);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setSubtitle(CharSequence title);
}
