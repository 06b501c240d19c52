// Stand-in for a renamed Firebase Crashlytics internal (the analytics-origin event logger, not served).
package crash;

import android.os.Bundle;

public interface OriginEventLogger {
    void logEvent(Bundle bundle);
}
