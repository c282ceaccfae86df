// Stand-in for material's ShapePath: a library internal that the unreachable copies in ActionBarBase
// and ToolbarActionBar name.
package shape;

public class EdgePath {
}
