// Stand-in for an internal of the Google Mobile Ads SDK (not served): a provider type; type only.
package com.google.android.gms.internal.ads;

public interface ci1 {
}
