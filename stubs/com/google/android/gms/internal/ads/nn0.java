// Stand-in for the ExoPlayer copy inside the Google Mobile Ads SDK (not served): Util; a = SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class nn0 {
    public static final int a = Build.VERSION.SDK_INT;
}
