// Stand-in for an R8-renamed Firebase internal: the continuation combining two fetch tasks (kind 19); passes the first task on.
package store;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
    public final Object owner; public final Task first, second; public final int kind;
    public TaskContinuation(Object owner, Task first, Task second, int kind) { this.owner = owner; this.first = first; this.second = second; this.kind = kind; }
    @Override public Object then(Task task) { return first; }
}
