// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: the main-thread check.
package k4;

public final class g_2 {
    public static void e(String message) {
    }
}
