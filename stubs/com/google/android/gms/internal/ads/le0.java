// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 1) builds: the load-failure listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class le0 {
    public static Object C3(LoadAdError error) {
        return error;
    }

    public void D3(Object error, String adUnit) {
    }
}
