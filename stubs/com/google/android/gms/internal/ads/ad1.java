// Stand-in for an internal of androidx.profileinstaller as bundled (not served): ad1.j is the
// diagnostics logger whose p(code, data) records a result; here it does nothing.
package com.google.android.gms.internal.ads;

public class ad1 {
    public static final ad1 j = new ad1();

    public void p(int code, Object data) {
    }
}
