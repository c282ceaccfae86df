// Stand-in for ads SDK and androidx.webkit internals (not served): logging helpers and
// BoundaryInterfaceReflectionUtil.castToSuppLibClass, under the names GestureHelper uses.
package common;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Utils {
    public static void logError(String message, Throwable th) {
        Log.e("Ads", message, th);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    /** Wraps an invocation handler from the WebView provider as the given boundary interface. */
    public static Object wrapBoundary(Class type, Object handler) {
        return handler == null ? null
                : Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (InvocationHandler) handler);
    }
}
