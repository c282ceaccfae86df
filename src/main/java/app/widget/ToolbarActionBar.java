/*
 * Action bar backed by a Toolbar through a ToolbarWidgetWrapper, forwarding menu and panel events
 * to the window callback. The first menu request installs presenter and menu callbacks, one of
 * them a GestureHelper whose menu-mode handler reads this bar's wrapper and callback. Menu
 * refreshes run by posting menuUpdater on the toolbar's next animation frame, and any earlier
 * posting is removed first. The base class's panel, item-update, waiter-node and edge-path
 * operations throw UnsupportedOperationException here.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.google.android.gms.internal.ads.xy;

import drawable.NavigationDrawable;

import future.ResultListener;
import future.SettableResult;
import future.WaiterNode;

import java.util.ArrayList;
import java.util.WeakHashMap;

import listeners.MenuClickListener;

import menu.MenuEntry;

import shape.EdgePath;

import view.ViewSupport;

public final class ToolbarActionBar extends ActionBarBase {

    public final ToolbarWidgetWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    /**
     * Set on the first getMenu call so menu callbacks are installed on the toolbar only once.
     */
    public boolean menuCreated;
    public final MenuClickListener toolbarMenuCallback;
    public final MenuUpdater menuUpdater = new MenuUpdater(this);
    public boolean menuPrepared;
    /**
     * Holds the last value passed to setWindowFocusChanged; repeating the same value does nothing.
     */
    public boolean visibilityChanged;
    public final ArrayList pendingCallbacks = new ArrayList();

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, AppWindowCallback callback) {
        super((Object) null);
        MenuItemClickHandler clickHandler = new MenuItemClickHandler(2, this);
        // getClass serves as a null check, so a null toolbar or callback fails here before the bar
        // is built.
        toolbar.getClass();
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        // The wrapper gets the same window callback this bar stores, so toolbar and bar report to
        // one receiver.
        wrapper.setWindowCallback(callback);
        toolbar.setOnMenuItemClickListener(clickHandler);
        wrapper.setWindowTitle(charSequence);
        this.toolbarMenuCallback = new MenuClickListener(1, this);
    }

    /**
     * Lazily installs the callbacks, then always returns the wrapper's menu.
     */
    public final Menu getMenu() {
        boolean created = this.menuCreated;
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        if (!created) {
            PresenterCallback presenterCallback = new PresenterCallback(this);
            GestureHelper menuCallback = new GestureHelper(this);
            ((Toolbar) wrapper.getViewGroup()).setMenuCallbacks(presenterCallback, menuCallback);
            this.menuCreated = true;
        }
        return wrapper.getMenu();
    }

    /**
     * Returns the wrapper's hideOverflowMenu result, so calling it also asks the wrapper to hide
     * the overflow menu.
     */
    @Override
    public final boolean isMenuShowing() {
        boolean result = false;
            if (this.toolbarWrapper.hideOverflowMenu()) {
                result = true;
            }
        return result;
    }

    /**
     * Returns true only when an expanded action view existed and was collapsed.
     */
    @Override
    public final boolean collapseActionViewState() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        if (!wrapper.hasExpandedActionView()) {
            return false;
        }
        wrapper.collapseActionView();
        return true;
    }

    @Override
    public final void setWindowFocusChanged(boolean visible) {
        if (visible != this.visibilityChanged) {
            this.visibilityChanged = visible;
            ArrayList arrayList = this.pendingCallbacks;
            if (arrayList.size() > 0) {
                xy.p(arrayList.get(0));
                throw null;
            }
        }
    }

    @Override
    public final int getDisplayOptionsState() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public final Context getThemeContext() {
        return this.toolbarWrapper.getContext();
    }

    /**
     * Removes any queued menuUpdater before posting again, so at most one refresh waits for the
     * next frame; always returns true.
     */
    @Override
    public final boolean canShowOverflowMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.getViewGroup().removeCallbacks(this.menuUpdater);
        View view = wrapper.getViewGroup();
        // only read so that ViewSupport is loaded
        WeakHashMap viewMap = ViewSupport.VIEW_MAP;
        view.postOnAnimation(this.menuUpdater);
        return true;
    }

    @Override
    public final void dismissPopups() {
    }

    @Override
    public final void cancelPendingUpdate() {
        this.toolbarWrapper.getViewGroup().removeCallbacks(this.menuUpdater);
    }

    /**
     * Calls getMenu, which may install the menu callbacks first. Qwerty mode is on unless the
     * event's keyboard, or the virtual keyboard (-1) when the event is null, is numeric (type 1).
     * The result is whatever the menu reports for the shortcut.
     */
    @Override
    public final boolean performShortcut(int keyCode, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, keyEvent, 0);
    }

    /**
     * Returns the wrapper's showOverflowMenu result, asking it to show the overflow menu.
     */
    @Override
    public final boolean hideMenu() {
        boolean result = false;
            if (this.toolbarWrapper.showOverflowMenu()) {
                result = true;
            }
        return result;
    }

    /**
     * Only key-up (action 1) triggers hideMenu; the event counts as handled either way.
     */
    @Override
    public final boolean handleKeyUpEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == 1) {
            hideMenu();
        }
        return true;
    }

    @Override
    public final void setCollapsibleState(boolean enabled) {
    }

    /**
     * The value replaces all of the wrapper's display option bits.
     */
    @Override
    public final void setDisplayIcon(int value) {
        this.toolbarWrapper.setDisplayOptions(value);
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    /**
     * NavigationDrawable is a Drawable, so it goes straight to the wrapper's navigation icon.
     */
    @Override
    public final void setLogoIcon(NavigationDrawable icon) {
        Drawable drawable = icon;
        this.toolbarWrapper.setNavigationIcon(drawable);
    }

    /**
     * The text goes to the wrapper's window title, as the constructor's title does.
     */
    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    /**
     * This and the other panel, item-update, edge and waiter-node operations throw
     * UnsupportedOperationException for any input.
     */
    @Override
    public final boolean openPanel(SettableResult target, ResultListener expected, ResultListener replacement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean invalidatePanel(SettableResult target, Object expected, Object replacement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean updateItems(SettableResult target, WaiterNode expected, WaiterNode replacement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void appendEdge(float length, float center, EdgePath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onMenuItemsChanged(WaiterNode node, WaiterNode next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onMenuThreadChanged(WaiterNode node, Thread thread) {
        throw new UnsupportedOperationException();
    }
}
