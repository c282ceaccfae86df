// Stand-in for GestureDetector.OnGestureListener: a library internal that the unreachable copy in
// GestureHelper names.
package gestures;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener {
}
