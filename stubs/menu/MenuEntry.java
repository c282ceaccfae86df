// Stand-in for appcompat's MenuItemImpl: a library internal that the unreachable copies in GestureHelper
// and ToolbarActionBar name (import only); not reached by any job.
package menu;

public class MenuEntry {
}
