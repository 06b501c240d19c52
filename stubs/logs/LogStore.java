// Stand-in for Firebase Crashlytics (not served): FileLogStore (c = writeToLog, h = closeLogFile, i = getLogAsString, j = deleteLogFile).
package logs;

public interface LogStore {
    void c(long timestamp, String message);
    void h();
    String i();
    void j();
}
