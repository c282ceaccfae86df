// Stand-in for core's AccessibilityViewCommand: a library internal that the unreachable copy in
// GestureHelper names.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean goToPreviousPage(View view);
}
