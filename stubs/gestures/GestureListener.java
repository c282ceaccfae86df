// Stand-in for GestureDetector.OnGestureListener: a library internal that the unreachable copy in
// GestureHelper names; not reached by any job.
package gestures;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener {
}
