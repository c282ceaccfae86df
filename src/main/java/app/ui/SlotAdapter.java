package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a board in edit mode: items move in all four directions, the two button
 * cells stay put, and nothing is swiped away. Done (ClearClickListener) saves the new order.
 */
public final class SlotAdapter extends ItemTouchHelper.Callback {
    public final ItemList fragment;

    public SlotAdapter(ItemList fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!fragment.isLoaded || viewHolder.getAdapterPosition() >= fragment.items.size()) return 0;
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int source = from.getAdapterPosition();
        int target = to.getAdapterPosition();
        if (source < 0 || target < 0 || target >= fragment.items.size()) return false;
        fragment.items.add(target, fragment.items.remove(source));
        recyclerView.getAdapter().notifyItemMoved(source, target);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
