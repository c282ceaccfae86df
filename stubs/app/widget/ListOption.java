// Stand-in for an unidentified library type (not served) that GestureHelper takes; type only.
package app.widget;

public final class ListOption {
}
