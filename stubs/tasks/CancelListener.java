// Stand-in for play-services-tasks' OnCanceledListener: a library internal that the unreachable copy in
// GestureHelper names.
package tasks;

public interface CancelListener {
    void onComplete();
}
