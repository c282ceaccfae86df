/*
 * Leaves edit mode without saving: it clears `isLoaded`, hides `doneLayout`, replaces the
 * in-memory `items` with the last list stored under `key`, and redraws, so reorders made since the
 * last save are lost.
 */
package app.ui;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import util.SerializationUtil;

public final class ReloadClickListener implements View.OnClickListener {
    public final ItemList fragment;
    public final PickerAdapter adapter;

    public ReloadClickListener(ItemList fragment, PickerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ItemList savedItemsFragment = this.fragment;
        savedItemsFragment.isLoaded = false;
        savedItemsFragment.doneLayout.setVisibility(8);
        try {
            ArrayList<CharSequence> emptyList = new ArrayList<>();
            // The default is a serialized empty list, so a missing key yields an empty board. If
            // reading fails, `items` keeps its current list, and the adapter is still notified.
            savedItemsFragment.items = (ArrayList) SerializationUtil.deserialize(savedItemsFragment.prefs.getString(savedItemsFragment.key, SerializationUtil.serialize(emptyList)));
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        this.adapter.notifyDataSetChanged();
    }
}
