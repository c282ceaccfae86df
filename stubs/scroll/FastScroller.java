// Stand-in for me.zhanghai.android.fastscroll's FastScroller touch state (private in the served 1.2.0),
// under the names MultiCallbackHandler.handleTouch uses.
package scroll;

import android.graphics.Rect;
import android.view.View;

/**
 * Touch state only; setDragging just stores the flag, unlike FastScroller, which also updates
 * pressed views.
 */
public class FastScroller {
    public boolean enabled;
    public View thumbView;
    public View trackView;
    public int touchSlop;
    public float downX;
    public float downY;
    public float lastY;
    public float dragStartY;
    public int dragStartOffset;
    public int thumbOffset;
    public int thumbHeight;
    public boolean dragging;
    private final Rect bounds = new Rect();

    public Rect getBounds() {
        return bounds;
    }

    public boolean isInside(View view, float x, float y) {
        return view != null && x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    public void setThumbOffset(int offset) {
        thumbOffset = offset;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
