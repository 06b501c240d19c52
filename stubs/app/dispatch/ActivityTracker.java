// Stand-in for Firestore's AndroidConnectivityMonitor activity callbacks (Firebase Firestore is not served): the first activity after the app went to the background tells the monitor.
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final RevenueTracker monitor;
    public final AtomicBoolean backgrounded;

    public ActivityTracker(RevenueTracker monitor, AtomicBoolean backgrounded) {
        this.monitor = monitor;
        this.backgrounded = backgrounded;
    }

    private void foreground() {
        if (backgrounded.compareAndSet(true, false)) {
            monitor.onAppForeground();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { foreground(); }
    @Override public void onActivityStarted(Activity activity) { foreground(); }
    @Override public void onActivityResumed(Activity activity) { foreground(); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
