// Stand-in for a future library's internal SettableResult (private there; the copy in ActionBarBase names it); type only.
package future;

public class SettableResult {
}
