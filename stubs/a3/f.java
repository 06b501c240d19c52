// Stand-in for an R8-merged class of Firestore's channel and DataTransport's scheduler (a3.f; neither is rebuilt).
// As the channel's completion listener it fails the call's source when the call could not start; as a schedule task it hands the event to the runtime.
package a3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class f implements OnCompleteListener, Runnable {
    public final Object owner;
    public final Object target;
    public final Object payload;

    public f(Object channel, TaskCompletionSource source, Object request, int kind) {
        this.owner = channel;
        this.target = source;
        this.payload = request;
    }

    public f(y2.a_2 runtime, t2.i_2 context, t2.h event) {
        this.owner = runtime;
        this.target = context;
        this.payload = event;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful() && task.getException() != null) ((TaskCompletionSource) target).trySetException(task.getException());
    }

    @Override
    public void run() {
        ((y2.a_2) owner).delivered.add(new Object[] {target, payload});
    }
}
