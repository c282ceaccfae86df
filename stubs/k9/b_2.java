// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: the SDK logger.
package k9;

public final class b_2 {
    public static void H0(String message) {
    }

    public static void c1(String message, Throwable error) {
    }
}
