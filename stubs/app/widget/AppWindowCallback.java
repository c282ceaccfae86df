// Stand-in for appcompat's AppCompatDelegateImpl.AppCompatWindowCallback (package-private there):
// a window callback wrapper.
package app.widget;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * This only forwards every call, while appcompat's own callback intercepts key events and panel
 * menus.
 */
public class AppWindowCallback extends WindowCallbackWrapper {
    public AppWindowCallback(Window.Callback wrapped) {
        super(wrapped);
    }
}
