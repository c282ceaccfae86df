package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * When scrolling stops, it scrolls back to the top if the first fully visible item is position 0.
 */
public final class SnapScrollListener extends k1.m0_2 {
    public final LinearLayoutManager layoutManager;

    public SnapScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void d(int state) {
        if (state == 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            View firstVisible = linearLayoutManager.V0(0, linearLayoutManager.x(), true, false);
            // Comparing state, which is 0 here, with the position tests for position 0; no visible
            // item gives -1.
            if (state == (firstVisible == null ? -1 : k1.u0_2.K(firstVisible))) {
                linearLayoutManager.v0(0);
            }
        }
    }
}
