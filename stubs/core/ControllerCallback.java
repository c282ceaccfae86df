// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (default case) builds: the callback that holds its controller.
package core;

public class ControllerCallback {
    public Controller controller;
}
