// Stand-in for the ExoPlayer copy inside the Google Mobile Ads SDK (not served): Assertions.checkState.
package guards;

public final class StateGuard {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
