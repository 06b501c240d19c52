// Stand-in for Cloud Firestore (not served): AggregateQuery; a completes the caller's task with the query task's outcome.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AggregateQuery {
    public static Object a(AggregateQuery query, TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
