// Stand-in for Firebase Crashlytics' CrashlyticsController (Crashlytics is not served): the uncaught-exception session and the log store.
package app.scheduler;

public class Flow {
    /** Crashlytics' LogFileManager: current is the FileLogStore in use. */
    public static final class LogStore {
        public Object current;

        public LogStore(Object current) {
            this.current = current;
        }
    }

    public Session session;
    public final LogStore logStore;

    public Flow(LogStore logStore) {
        this.logStore = logStore;
    }
}
