// Stand-in for Firebase sessions (not served): a dependency of SessionServices (no member is called).
package tasks;

public interface TaskQueue {
}
