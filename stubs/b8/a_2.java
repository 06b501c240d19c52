// Stand-in for an R8-merged Firestore listener (b8.a_2; not served): passes a task's result or failure to a TaskCompletionSource.
package b8;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 implements OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource source;

    public a_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        source.setException(e);
    }
}
