// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (default case) builds: a controller task.
package core;

public class ControllerTask implements Runnable {
    public final int kind;
    public final Controller controller;

    public ControllerTask(int kind, Controller controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}
