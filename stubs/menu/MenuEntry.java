// Stand-in for appcompat's MenuItemImpl: a library internal that the unreachable copies in GestureHelper
// and ToolbarActionBar name (import only).
package menu;

public class MenuEntry {
}
