// Stand-in for an app item whose progress is tracked (origin not in the tree): done or not.
package progress;

public class ProgressItem {
    public boolean completed;

    public boolean isCompleted() {
        return completed;
    }
}
