/*
 * A linear layout manager whose smoothScrollToPosition runs a SpeedScroller built with code 4,
 * where the grid variant uses 3. It can be created from XML attributes, with no arguments, or with
 * just an orientation.
 */
package com.alvalia.styletxplus;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroll.PositionScroller;
import scroll.SpeedScroller;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView v, RecyclerView.State state, int position) {
        // A new scroller is created for each request, using the RecyclerView's context.
        PositionScroller startSmoothScroll = new SpeedScroller(4, v.getContext(), this);
        startSmoothScroll.setTargetPosition(position);
        startSmoothScroll(startSmoothScroll);
    }

    public SpeedyLinearLayoutManager() {
        // Without arguments, the list is laid out vertically.
        this(VERTICAL);
    }

    /** 0 is horizontal, 1 vertical; LinearLayoutManager does not use the context it is given. */
    public SpeedyLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
