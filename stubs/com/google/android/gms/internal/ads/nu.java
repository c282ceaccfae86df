// Stand-in for an internal of the Google Mobile Ads SDK (not served): holds the shared mu instance a.
package com.google.android.gms.internal.ads;

public final class nu {
    public static final mu a = new mu();
}
