// Stand-in for PerfMark (not served): startTask and the implementation object.
package tracing;

public final class Tracing {
    public static final Object IMPL = new Object();

    public static void startTask() {
    }
}
