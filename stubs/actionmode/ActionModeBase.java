// Stand-in for appcompat's ActionMode: a library internal that the unreachable copy in ActionBarBase
// names; not reached by any job.
package actionmode;

public abstract class ActionModeBase {
}
