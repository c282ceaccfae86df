// Stand-in for an internal of the Google Mobile Ads SDK (not served): built by oo0 from a context,
// the shared instance and a kind.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class em0 {
    public final Context context;
    public final mu instance;
    public final int kind;

    public em0(Context context, mu instance, int kind) {
        this.context = context;
        this.instance = instance;
        this.kind = kind;
    }
}
