package app.ui;

import android.view.View;
import android.widget.TextView;

import com.alvalia.styletxplus.R;

import recycler.ViewHolderBase;

// ViewHolder for the items displayed in the RecyclerView
public final class BoardItemViewHolder extends ViewHolderBase {
    /**
     * The adapter's owner is expected to be a SavedItemsFragment.
     */
    public final PickerAdapter adapter;
    public final TextView keyButton;
    public final TextView xButton;

    public BoardItemViewHolder(PickerAdapter pickerAdapter, View view) {
        super(view);
        this.adapter = pickerAdapter;

        // Find buttons by their IDs
        TextView textView = (TextView) view.findViewById(R.id.keyButton1);
        this.keyButton = textView;
        // Opens the edit dialog or inserts the item's text
        textView.setOnClickListener(new EditItemClickListener2(this));

        // Long click listener only when not in 'isLoaded' mode
        if (!((SavedItemsFragment) pickerAdapter.owner).isLoaded) {
            // Decided once at bind creation; switching isLoaded later does not add or remove this
            // listener.
            textView.setOnLongClickListener(new KeyLongClickListener(1, this));
        }

        TextView xView = (TextView) view.findViewById(R.id.Xbtn);
        this.xButton = xView;
        // Sets click listener that removes the item
        xView.setOnClickListener(new RemoveItemClickListener(this));
    }
}
