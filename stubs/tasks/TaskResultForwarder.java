// Stand-in for an R8-renamed gms-tasks continuation: forwards a finished Task's result or failure to a TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource source;

    public TaskResultForwarder(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) source.setResult(task.getResult());
        else if (task.getException() != null) source.setException(task.getException());
        else source.trySetException(new java.util.concurrent.CancellationException("Task was cancelled"));
        return null;
    }
}
