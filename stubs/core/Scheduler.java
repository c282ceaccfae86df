// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (case 7 and default) builds: the controller's scheduler, type only.
package core;

public class Scheduler {
}
