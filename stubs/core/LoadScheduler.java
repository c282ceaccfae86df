// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (case 7 and default) builds: the scheduler that holds the loader and the pending task.
package core;

import loading.Loader;

public class LoadScheduler extends Scheduler {
    public Loader loader;
    public Object pendingTask;

    public void schedule(ControllerTask task) {
    }
}
