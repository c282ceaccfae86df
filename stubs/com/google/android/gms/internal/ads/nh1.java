// Stand-in for an internal of the Google Mobile Ads SDK (not served): class metadata (name, kind).
package com.google.android.gms.internal.ads;

public final class nh1 {
    public final String name;
    public final int kind;

    public nh1(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
