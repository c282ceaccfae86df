// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: the mediation listener adapter (remote listener, mapper, native ad).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

import o3.l_2;

public class or0 implements l_2 {
    public Object q;
    public Object r;
    public Object s;

    public void i(LoadAdError error) {
    }
}
