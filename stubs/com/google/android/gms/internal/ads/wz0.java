// Stand-in for an internal of the Google Mobile Ads SDK (not served): a callback source; type only.
package com.google.android.gms.internal.ads;

public interface wz0 {
}
