// Stand-in for Firebase Crashlytics' CrashlyticsCore (Crashlytics is not served): its controller.
package crash;

public class CrashReporter {
    public final CrashController controller;

    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }
}
