// Stand-in for androidx.webkit's boundary interfaces (not served): WebViewProviderBoundaryInterface; type only.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
