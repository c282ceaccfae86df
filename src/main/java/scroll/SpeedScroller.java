package scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller of the app's layout managers, at a pace set by its kind: 3 for
 * SpeedGridlayout, 4 for SpeedyLinearLayoutManager.
 */
public final class SpeedScroller extends PositionScroller {

    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;

    public SpeedScroller(int kind, Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    /** Milliseconds per inch over the screen density, as LinearSmoothScroller counts its pace. */
    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // LinearSmoothScroller reads this as milliseconds per pixel. At 160 dpi, kind 3 gives 0.25
        // ms, so 1000 px take 250 ms; every other kind gives 0.375 ms, so 375 ms.
        switch (kind) {
            case 3:
                return 40f / displayMetrics.densityDpi;
            default:
                return 60f / displayMetrics.densityDpi;
        }
    }
}
