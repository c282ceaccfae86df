// Stand-in for androidx.webkit's boundary interfaces (not served): WebViewProviderFactoryBoundaryInterface,
// with the members GestureHelper calls.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}
