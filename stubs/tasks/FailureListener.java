// Stand-in for play-services-tasks' OnFailureListener: a library internal that the unreachable copy in
// GestureHelper names.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
