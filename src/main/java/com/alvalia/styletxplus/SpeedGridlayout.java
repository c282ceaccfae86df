/*
 * A grid layout manager whose smooth scrolling uses a SpeedScroller. The four-argument constructor
 * is the one RecyclerView calls when this class is named as the layoutManager in layout XML.
 */
package com.alvalia.styletxplus;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroll.PositionScroller;
import scroll.SpeedScroller;

public class SpeedGridlayout extends GridLayoutManager {
    public SpeedGridlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView v, RecyclerView.State state, int position) {
        // A fresh scroller is built on every call, aimed at position, and handed to
        // startSmoothScroll.
        PositionScroller startSmoothScroll = new SpeedScroller(3, v.getContext(), this);
        startSmoothScroll.setTargetPosition(position);
        startSmoothScroll(startSmoothScroll);
    }
}
