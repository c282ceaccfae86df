// Stand-in for appcompat's CascadingMenuPopup (package-private there): its hover handler and the
// menus it shows (PopupInfo).
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List showingMenus = new ArrayList();
}
