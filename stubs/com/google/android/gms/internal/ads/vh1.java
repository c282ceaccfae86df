// Stand-in for an internal of the Google Mobile Ads SDK (not served): a Dagger provider (d = get).
package com.google.android.gms.internal.ads;

public interface vh1 {
    Object d();
}
