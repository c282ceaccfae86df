package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** A smooth scroller to one position, under the name that the layout managers give LinearSmoothScroller. */
public abstract class PositionScroller extends LinearSmoothScroller {
    /**
     * No behaviour of its own; SpeedScroller overrides the pace.
     */
    public PositionScroller(Context context) {
        super(context);
    }
}
