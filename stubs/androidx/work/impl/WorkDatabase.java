// Stand-in for WorkManager's WorkDatabase (Google Maven only, not served): only its preference table, kept in memory.
package androidx.work.impl;

import androidx.work.impl.model.Preference;
import java.util.HashMap;
import java.util.Map;

public class WorkDatabase {
    public static final class PreferenceDao {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getLongValue(String key) {
            return values.get(key);
        }

        public synchronized void insertPreference(Preference preference) {
            values.put(preference.key, preference.value);
        }
    }

    private final PreferenceDao preferenceDao = new PreferenceDao();

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }
}
