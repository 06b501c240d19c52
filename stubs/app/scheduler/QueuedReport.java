// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (Crashlytics is not served): a queued report's session id and file.
package app.scheduler;

import java.io.File;

public final class QueuedReport {
    public final String id;
    public final File file;

    public QueuedReport(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
