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
import androidx.appcompat.widget.k3_2;
import androidx.appcompat.widget.q3_2;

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

/**
 * An action bar backed by a Toolbar through its wrapper. The operations on results, waiter nodes
 * and edges always throw UnsupportedOperationException.
 */
public final class ToolbarActionBar extends ActionBarBase {

    public final q3_2 toolbarWrapper;
    public final Window.Callback windowCallback;
    public boolean menuCreated;
    public final MenuClickListener toolbarMenuCallback;
    public final androidx.activity.j_2 menuUpdater = new androidx.activity.j_2(1, (Object) this);
    public boolean menuPrepared;
    public boolean visibilityChanged;
    public final ArrayList pendingCallbacks = new ArrayList();

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, AppWindowCallback callback) {
        super((Object) null);
        MenuItemClickHandler clickHandler = new MenuItemClickHandler(2, this);
        toolbar.getClass();
        q3_2 wrapper = new q3_2(toolbar, false);
        this.toolbarWrapper = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        wrapper.k = callback;
        toolbar.setOnMenuItemClickListener(clickHandler);
        // The title is stored only while g is unset. It is shown on the toolbar only when bit 8 of
        // the display options is set.
        if (!wrapper.g) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (wrapper.g) {
                    ViewSupport.setPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
        this.toolbarMenuCallback = new MenuClickListener(1, this);
    }

    /**
     * The menu callbacks are installed once, guarded by menuCreated. If the toolbar already has an
     * ActionMenuView, it gets the same callbacks.
     */
    public final Menu getMenu() {
        boolean created = this.menuCreated;
        q3_2 wrapper = this.toolbarWrapper;
        if (!created) {
            PresenterCallback presenterCallback = new PresenterCallback(this);
            GestureHelper menuCallback = new GestureHelper(this);
            Toolbar toolbar = wrapper.a;
            toolbar.f0 = presenterCallback;
            toolbar.g0 = menuCallback;
            ActionMenuView actionMenuView = toolbar.p;
            if (actionMenuView != null) {
                actionMenuView.J = presenterCallback;
                actionMenuView.K = menuCallback;
            }
            this.menuCreated = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean isMenuShowing() {
        boolean result = false;
        ActionMenuView actionMenuView = this.toolbarWrapper.a.p;
        if (actionMenuView != null) {
            androidx.appcompat.widget.o_2 presenter = actionMenuView.I;
            if (presenter != null && presenter.d()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean collapseActionViewState() {
        k3_2 presenter = this.toolbarWrapper.a.e0;
        // Returns false when there is no expanded item, so nothing is collapsed.
        if (presenter == null || presenter.q == null) {
            return false;
        }
        MenuEntry item = presenter == null ? null : presenter.q;
        if (item != null) {
            item.collapseActionView();
        }
        return true;
    }

    @Override
    public final void setWindowFocusChanged(boolean visible) {
        // Only a change of value has any effect. Repeating the same value does nothing.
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
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context getThemeContext() {
        return this.toolbarWrapper.a();
    }

    @Override
    public final boolean canShowOverflowMenu() {
        q3_2 wrapper = this.toolbarWrapper;
        // Removing before posting keeps at most one menu update pending. It runs on the next
        // animation frame, and true is always returned.
        wrapper.a.removeCallbacks(this.menuUpdater);
        View view = wrapper.a;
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
        this.toolbarWrapper.a.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean performShortcut(int keyCode, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Qwerty mode is off only for keyboard type 1. Device id -1 is used when no event is
        // given.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    public final boolean hideMenu() {
        boolean result = false;
        ActionMenuView actionMenuView = this.toolbarWrapper.a.p;
        if (actionMenuView != null) {
            androidx.appcompat.widget.o_2 presenter = actionMenuView.I;
            if (presenter != null && presenter.o()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean handleKeyUpEvent(KeyEvent keyEvent) {
        // The menu is hidden only on ACTION_UP. The event is reported handled for every action.
        if (keyEvent.getAction() == 1) {
            hideMenu();
        }
        return true;
    }

    @Override
    public final void setCollapsibleState(boolean enabled) {
    }

    @Override
    public final void setDisplayIcon(int value) {
        this.toolbarWrapper.c(value);
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void setLogoIcon(NavigationDrawable icon) {
        Drawable drawable = icon;
        q3_2 wrapper = this.toolbarWrapper;
        // The icon is stored even when it is not shown.
        wrapper.f = icon;
        int homeFlag = wrapper.b & 4;
        Toolbar toolbar = wrapper.a;
        if (homeFlag != 0) {
            // While bit 4 is set, a null icon falls back to the wrapper's o. While the bit is
            // clear, the navigation icon is removed.
            toolbar.setNavigationIcon(icon == null ? wrapper.o : drawable);
            return;
        }
        toolbar.setNavigationIcon((Drawable) null);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        q3_2 wrapper = this.toolbarWrapper;
        if (!wrapper.g) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(charSequence);
                if (wrapper.g) {
                    ViewSupport.setPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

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
