// Stand-in for appcompat's ToolbarActionBar.ToolbarMenuCallback (appcompat 1.4 or later; not in the
// served 1.3.1): holds the kind and the action bar.
package listeners;

public final class MenuClickListener {
    public final int kind;
    public final Object owner;

    public MenuClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
