// Stand-in for appcompat's MenuBuilder.Callback: a library internal that the unreachable copy in
// GestureHelper names (import only).
package menu;

public interface MenuCallback {
}
