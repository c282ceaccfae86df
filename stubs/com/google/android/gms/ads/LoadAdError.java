// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served): type only.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
