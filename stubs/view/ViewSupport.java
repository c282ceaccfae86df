// Stand-in for core's ViewCompat view-property-animator map (private there): a library internal that the
// unreachable copy in ToolbarActionBar names.
package view;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();
}
