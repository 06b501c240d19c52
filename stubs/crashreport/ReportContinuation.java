// Stand-in for Firebase Crashlytics (not served; renamed here): the continuation that writes a crash report once the worker reaches it.
package crashreport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReportContinuation implements Continuation<Object, Task<Object>> {
    public final CrashReportTask task;
    public final int kind;

    public ReportContinuation(CrashReportTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        return Tasks.forResult(task);
    }
}
