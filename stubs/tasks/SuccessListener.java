// Stand-in for play-services-tasks' OnSuccessListener: a library internal that the unreachable copy in
// GestureHelper names.
package tasks;

public interface SuccessListener {
    void onLoaded(Object result);
}
