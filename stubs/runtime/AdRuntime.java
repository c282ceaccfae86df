// Stand-in for the Google Mobile Ads SDK's runtime (not served): its error reporter, which logs.
package runtime;

import android.util.Log;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void reportException(String where, Throwable th) {
            Log.w("Ads", where, th);
        }
    }
}
