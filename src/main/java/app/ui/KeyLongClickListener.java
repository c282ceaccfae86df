package app.ui;

import android.view.View;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Long press on a key. Kind 0 (a CharBoard key, KeyGroupViewHolder): opens "Add to Your Board"
 * with its character. Kind 1 (a Your Board item, BoardItemViewHolder): copies the item.
 */
public final class KeyLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;

    public KeyLongClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                KeyGroupViewHolder keyHolder = (KeyGroupViewHolder) holder;
                Main_9_chhar editor = keyHolder.editor();
                // Returning false leaves the long press unconsumed, both outside the editor and
                // for a row that has no position.
                if (editor == null || keyHolder.getAdapterPosition() < 0) return false;
                // The dialog takes its character from textToAdd, so it has to be set before the
                // dialog opens.
                editor.textToAdd = keyHolder.key();
                editor.showAddToBoardDialog();
                return true;
            }
            // Every kind other than 0 is treated as a Your Board item.
            default: {
                BoardItemViewHolder itemHolder = (BoardItemViewHolder) holder;
                // A kind-1 holder's adapter must be owned by an ItemList, or this cast fails.
                ItemList list = (ItemList) itemHolder.adapter.owner;
                // The position is read once and used for both the check and the lookup.
                int position = itemHolder.getAdapterPosition();
                // In edit mode a long press starts a drag instead.
                if (list.isLoaded || position < 0) return false;
                ((Main_9_chhar) list.requireActivity()).showAdThenCopy((String) list.items.get(position), true);
                return true;
            }
        }
    }
}
