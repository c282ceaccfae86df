// Stand-in for an R8 helper of the Google Mobile Ads SDK (not served): a marker type whose p(Object)
// the code calls before a `throw null`.
package com.google.android.gms.internal.ads;

public final class xy {
    public static void p(Object object) {
    }
}
