package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When items are inserted at position 0, it scrolls back to the top if the list was showing its top.
 */
public final class SnapScrollListener extends RecyclerView.AdapterDataObserver {
    public final LinearLayoutManager layoutManager;

    public SnapScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onItemRangeInserted(int state, int itemCount) {
        if (state == 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // Comparing state, which is 0 here, with the position tests for position 0; no visible
            // item gives -1.
            if (state == firstVisible) {
                linearLayoutManager.scrollToPosition(0);
            }
        }
    }
}
