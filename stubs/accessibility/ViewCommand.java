// Stand-in for core's AccessibilityViewCommand: a library internal that the unreachable copy in
// GestureHelper names; not reached by any job.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean goToPreviousPage(View view);
}
