// Stand-in for appcompat's ActionMode: a library internal that the unreachable copy in ActionBarBase
// names.
package actionmode;

public abstract class ActionModeBase {
}
