package settings;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.concurrent.TimeUnit;

/**
 * Small static helpers the screens share: the night-mode menu choice and the ad-count expiry.
 */
public final class ExpiryStore {
    private ExpiryStore() {
    }

    /** Applies a night mode, checks its menu item and stores the choice under key. */
    public static void setChoice(int mode, MenuItem item, boolean checked, SharedPreferences.Editor editor,
                                   String key, int value) {
        AppCompatDelegate.setDefaultNightMode(mode);
        item.setChecked(checked);
        editor.putInt(key, value);
        // apply writes to disk in the background; readers of the same preferences see the value at
        // once.
        editor.apply();
    }

    /** Puts now + amount (in unit) under key; the caller applies the editor. */
    public static void putExpiry(TimeUnit unit, long amount, long now, SharedPreferences.Editor editor, String key) {
        // A point in time, not a duration: MINUTES and 300 store now + 18,000,000, so readers
        // compare it with the same clock as now.
        editor.putLong(key, now + unit.toMillis(amount));
    }

    /** Sends one key event (action 0 = down, 1 = up) through the input connection (Main_9_chhar's keys). */
    public static void sendKey(int action, int keyCode, android.view.inputmethod.InputConnection ic) {
        ic.sendKeyEvent(new android.view.KeyEvent(action, keyCode));
    }
}
