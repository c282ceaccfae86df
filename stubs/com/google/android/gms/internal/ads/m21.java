// Stand-in for an internal of the Google Mobile Ads SDK (not served): a future callback
// (D = onFailure, b = onSuccess).
package com.google.android.gms.internal.ads;

public interface m21 {
    void D(Throwable th);

    void b(Object result);
}
