/*
 * Detaches the stored global-layout listener from the observer of the activity's root view.
 */
package keyboard;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Holds a registered KeyboardListener so that it can be removed again.
 */
public final class KeyboardTracker {
    public final Activity activity;
    public KeyboardListener listener;

    public KeyboardTracker(Activity activity, KeyboardListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void unregister() {
        // The listener is cleared after removal, so later calls return here and do nothing.
        if (listener == null) return;
        ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView()
                .getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        listener = null;
    }
}
