// Stand-in for Firebase sessions (not served): the session services made from their seven dependencies.
package sessions;

import androidx.datastore.core.DataStore;
import core.ClockSource;
import tasks.TaskQueue;

public final class SessionServices {
    public final Object[] parts;

    public SessionServices(TaskQueue queue, CrashPrefs prefs, EventStore events, ReportStore reports, DataStore settings, SettingsHolder settingsHolder, ClockSource clock) {
        this.parts = new Object[]{queue, prefs, events, reports, settings, settingsHolder, clock};
    }
}
