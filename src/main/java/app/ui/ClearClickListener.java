/*
 * Ends the edit mode of a saved-items list and writes its current items to preferences. The click
 * clears `isLoaded`, hides `doneLayout`, redraws through the adapter and stores the serialized
 * `items` under the fragment's `key`, so a reorder made in edit mode becomes the saved order.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import java.io.IOException;

import util.SerializationUtil;

public final class ClearClickListener implements View.OnClickListener {
    public final ItemList fragment;
    public final PickerAdapter adapter;

    public ClearClickListener(ItemList fragment, PickerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ItemList savedItemsFragment = this.fragment;
        savedItemsFragment.isLoaded = false;
        // 8 is View.GONE. If serializing fails, the trace is printed and `apply()` still runs,
        // with nothing new put, so the earlier saved value stays.
        savedItemsFragment.doneLayout.setVisibility(8);
        this.adapter.notifyDataSetChanged();
        SharedPreferences.Editor edit = savedItemsFragment.prefs.edit();
        try {
            edit.putString(savedItemsFragment.key, SerializationUtil.serialize(savedItemsFragment.items));
        } catch (IOException e) {
            e.printStackTrace();
        }
        edit.apply();
    }
}
