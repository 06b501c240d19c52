// Stand-in for Firebase Crashlytics (not served): CrashlyticsWorkers: its background executor.
package workers;

import java.util.concurrent.ExecutorService;

public final class Workers {
    public final ExecutorService background;

    public Workers(ExecutorService background) {
        this.background = background;
    }
}
