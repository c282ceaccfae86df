// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in app.ui.AdLaunchRunnable
// (case 7) builds: the loader and its state.
package loading;

public class Loader {
    public Object state;

    public void load() {
    }
}
