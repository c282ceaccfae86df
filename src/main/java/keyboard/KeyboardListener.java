package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches the root view's layout: when the visible part of the window is more than 15 % shorter
 * than the root view, the soft keyboard counts as open. The callback hears only changes.
 */
public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final KeyboardVisibilityEventListener callback;
    /**
     * The state starts closed, so a keyboard already open at the first layout is reported once.
     */
    public boolean wasOpen = false;

    public KeyboardListener(Activity activity, KeyboardVisibilityEventListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        // height > 0 skips layouts before the root is measured. A 2000 px root with 1200 px
        // visible leaves 800 > 300, so the keyboard counts as open.
        boolean isOpen = height > 0 && height - visible.height() > height * 0.15f;
        // Only changes reach the callback; repeated layouts in the same state stay silent.
        if (isOpen != wasOpen) {
            wasOpen = isOpen;
            callback.onVisibilityChanged(isOpen);
        }
    }
}
