// Stand-in for the ExoPlayer copy inside the Google Mobile Ads SDK (not served): PlayerId.LogSessionIdApi31
// (b = the UNSET marker).
package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

public final class kl1 {
    public static final int b = 0;
    public final LogSessionId a;

    public kl1(LogSessionId logSessionId) {
        this.a = logSessionId;
    }
}
