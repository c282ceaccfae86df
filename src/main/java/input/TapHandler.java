package input;

/**
 * Target of TouchReleaseListener's default kind: handleTap runs on each release, with
 * tappedRecently telling whether the previous release came within 300 ms. No screen uses it.
 */
public abstract class TapHandler {
    /**
     * Time of the previous release; the next release is compared against it.
     */
    public long lastTapTime;
    public boolean tappedRecently;

    public abstract void handleTap();
}
