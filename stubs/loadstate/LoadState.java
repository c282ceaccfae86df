// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (case 7) builds: the load state flags.
package loadstate;

public class LoadState {
    public boolean loading;
    public boolean loaded;
}
