// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: type only.
package com.google.android.gms.internal.ads;

public class fk {
}
