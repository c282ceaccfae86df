// Stand-in for an unidentified library type (not served) that GestureHelper can wrap; type only.
package drawable;

public class DrawableSpec {
}
