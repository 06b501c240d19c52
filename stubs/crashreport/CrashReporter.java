// Stand-in for Firebase Crashlytics (not served; renamed here): CrashReporter (CrashlyticsController): its workers, report manager and the startup completion.
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import workers.SettingsHolder;

public class CrashReporter {
    public final Workers workers;
    public final ReportManager reportManager;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    public volatile int preparedReports;

    public CrashReporter(SettingsHolder common, ReportManager reportManager) {
        this.workers = new Workers(common);
        this.reportManager = reportManager;
    }

    /** Finalizes the reports of earlier sessions so they can be sent. */
    public static Task<Void> prepareReports(CrashReporter reporter) {
        // Only counts the call and returns a completed task; no report is finalized in this stub.
        reporter.preparedReports++;
        return Tasks.forResult(null);
    }

    public static final class Workers {
        public final SettingsHolder common;

        Workers(SettingsHolder common) {
            this.common = common;
        }
    }

    /** Sends the prepared reports. */
    public interface ReportManager {
        Task<Void> sendReports(Object settings, SettingsHolder worker);
    }
}
