// Stand-in for Firebase Crashlytics' FileLogStore (Crashlytics is not served): writes one log entry.
package app.logs;

public interface FileLogWriter {
    void write(long timestamp, String message);
}
