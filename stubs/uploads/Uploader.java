// Stand-in for Firebase datatransport (not served): the Uploader made from its dependencies.
package uploads;

import android.content.Context;
import java.util.concurrent.Executor;
import support.Defaults;

public final class Uploader {
    public final Object[] parts;

    public Uploader(Context context, BackendRegistry backends, EventRepository repository, Object scheduler, Executor executor, SyncGuard guard, WallClock clock, Defaults defaults, HealthMetrics metrics) {
        this.parts = new Object[]{context, backends, repository, scheduler, executor, guard, clock, defaults, metrics};
    }
}
