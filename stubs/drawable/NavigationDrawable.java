// Stand-in for appcompat's DrawerArrowDrawable: a library internal that the unreachable copies in
// ActionBarBase and ToolbarActionBar name.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class NavigationDrawable extends Drawable {
}
