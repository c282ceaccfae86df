// Stand-in for the Google Mobile Ads SDK's ping sender (not served): sends nothing.
package pings;

import android.content.Context;
import android.util.Pair;

public final class PingSender {
    public static void send(Context context, String type, Pair... params) {
    }
}
