// Stand-in for appcompat's ActionMode.Callback: a library internal that the unreachable copy in
// ActionBarBase names.
package app.widget;

public interface ActionModeCallback {
}
