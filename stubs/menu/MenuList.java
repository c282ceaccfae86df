// Stand-in for appcompat's MenuBuilder: a library internal that the unreachable copy in GestureHelper
// names (import only).
package menu;

public class MenuList {
}
