// Stand-in for a renamed Firebase Crashlytics internal (AnalyticsEventLogger, not served).
package crash;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
