// Stand-in for an internal of the Google Mobile Ads SDK (not served): a shared instance type; type only.
package com.google.android.gms.internal.ads;

public class mu {
}
