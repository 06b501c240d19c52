// Stand-in for Firebase Crashlytics (not served; renamed here): the work of writing one crash report (its reporter, time, error, thread and settings provider).
package crashreport;

public class CrashReportTask {
    public final CrashReporter reporter;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final io.bidmachine.iab.mraid.h settingsProvider;

    public CrashReportTask(CrashReporter reporter, long timestamp, Throwable error, Thread thread, io.bidmachine.iab.mraid.h settingsProvider) {
        this.reporter = reporter;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }
}
