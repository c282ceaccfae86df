// Stand-in for androidx.webkit's boundary interfaces (not served): StaticsBoundaryInterface; type only.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
