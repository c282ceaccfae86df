// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (modes 0/1) builds: com.google.ads.mediation.AbstractAdViewAdapter, type only.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
