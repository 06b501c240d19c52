// Stand-in for Firebase Crashlytics (not served; renamed here): waits for a task on the crashing thread (at most 3 seconds).
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    public static <T> T await(Task<T> task) throws Exception {
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
