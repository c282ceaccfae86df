// Stand-in for an internal of the Google Mobile Ads SDK (not served): the context provider (a = get).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gy implements ci1 {
    public final Context context;

    public gy(Context context) {
        this.context = context;
    }

    public Context a() {
        return this.context;
    }
}
