// Stand-in for an internal of the Google Mobile Ads SDK (not served): flag keys; keys only.
package com.google.android.gms.internal.ads;

public final class kh {
    public static final Object M8 = "M8";
    public static final Object N8 = "N8";
}
