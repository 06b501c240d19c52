// Stand-in for Firestore's AndroidConnectivityMonitor component callbacks (Firebase Firestore is not served): marks the app backgrounded when its UI is hidden.
package app.dispatch;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigTracker implements ComponentCallbacks2 {
    public final AtomicBoolean backgrounded;

    public ConfigTracker(AtomicBoolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            backgrounded.set(true);
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}
}
