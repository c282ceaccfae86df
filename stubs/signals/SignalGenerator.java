// Stand-in for the Google Mobile Ads SDK's SignalGeneratorImpl (not served): its context, retry count,
// initialized flag and initializeWebView.
package signals;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final Context context;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public SignalGenerator(Context context) {
        this.context = context;
    }

    public void initializeWebView() {
    }
}
