// Stand-in for a future library's internal ResultListener (private there; the copy in ActionBarBase names it); type only.
package future;

public class ResultListener {
}
