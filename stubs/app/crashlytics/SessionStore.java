// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence (Crashlytics is not served): the ids of the open sessions, newest first.
package app.crashlytics;

import java.util.Collections;
import java.util.NavigableSet;
import java.util.TreeSet;

public class SessionStore {
    public final NavigableSet<String> ids = new TreeSet<>(Collections.reverseOrder());

    public NavigableSet<String> sessionIds() {
        return ids;
    }
}
