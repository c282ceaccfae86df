// Stand-in for an internal of the Google Mobile Ads SDK (not served): wraps a wz0 source.
package com.google.android.gms.internal.ads;

public final class rz0 {
    public final wz0 source;

    public rz0(wz0 source) {
        this.source = source;
    }
}
