// Stand-in for the Google Mobile Ads SDK's JSON defaults (not served): EMPTY only.
package json;

public final class JsonDefaults {
    public static final Object EMPTY = new Object();
}
