package settings;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The night-mode choice of the shared options menu (ittt/ittt2/ittt3): applies the mode, checks the item and stores
 * the choice under key.
 */
public final class ExpiryStore {

    public static void setChoice(int mode, MenuItem item, boolean checked, SharedPreferences.Editor editor, String key, int value) {
        AppCompatDelegate.setDefaultNightMode(mode);
        item.setChecked(checked);
        editor.putInt(key, value);
        editor.apply();
    }
}
