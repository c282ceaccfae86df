// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: the native ad mapper with its two override flags.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
