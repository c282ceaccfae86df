// Stand-in for a future library's internal ResultListener (private there; the R8 copy in ActionBarBase names it); type only.
package future;

public class ResultListener {
}
