// Stand-in for an internal of the Google Mobile Ads SDK (not served): the target of o00, with its
// executor q and its h(index, value).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class p00 {
    public final Executor q;

    public p00(Executor executor) {
        this.q = executor;
    }

    public void h(int index, int value) {
    }
}
