// Stand-in for Firebase Crashlytics (not served; renamed here): a worker (CrashlyticsWorker) chaining its tasks on a tail.
package workers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class SettingsHolder {
    public final Object lock = new Object();
    public final Executor executor;
    public Task tail = Tasks.forResult(null);

    public SettingsHolder(Executor executor) {
        this.executor = executor;
    }
}
