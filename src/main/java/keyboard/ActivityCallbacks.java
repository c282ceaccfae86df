/*
 * Ties the keyboard tracker's lifetime to one activity through application-wide lifecycle
 * callbacks.
 */
package keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Unregisters the keyboard tracker, and itself, when its activity is destroyed.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final KeyboardTracker tracker;
    public final Activity activity;

    public ActivityCallbacks(KeyboardTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Application callbacks fire for every activity, so only the tracked instance triggers
        // cleanup.
        if (destroyed == activity) {
            // Removing itself first keeps the application from holding this object, and through it
            // the destroyed activity, after cleanup.
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
            tracker.unregister();
        }
    }

    /**
     * Other lifecycle events need no action.
     */
    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
}
