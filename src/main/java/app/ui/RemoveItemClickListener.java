package app.ui;

import android.view.View;

// Handles single item deletion
public final class RemoveItemClickListener implements View.OnClickListener {
    public final BoardItemViewHolder holder;

    public RemoveItemClickListener(BoardItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int itemPosition = holder.getAdapterPosition();
        // -1 means the holder is no longer bound to a position, e.g. mid-removal; a second tap is
        // ignored.
        if (itemPosition != -1) {
            PickerAdapter pickerAdapter = holder.adapter;

            // Remove the item from the list
            ((SavedItemsFragment) pickerAdapter.owner).items.remove(itemPosition);

            // Notify adapter of removal
            pickerAdapter.notifyItemRemoved(itemPosition);

            // Notify adapter of the changed range
            int listSize = ((SavedItemsFragment) pickerAdapter.owner).items.size();
            // Rebinds the rows after the removed one so their stored positions shift down by one.
            pickerAdapter.notifyItemRangeChanged(itemPosition, listSize);
        }
    }
}
