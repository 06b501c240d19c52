// Stand-in for a renamed Firebase Crashlytics internal (AnalyticsEventReceiver, not served).
package crash;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle, String name);
}
