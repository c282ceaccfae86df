// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (default case) builds: the controller and its scheduler.
package core;

public class Controller {
    public Scheduler scheduler;
}
