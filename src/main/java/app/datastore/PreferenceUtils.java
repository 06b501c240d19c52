package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.Serializable;

public abstract class PreferenceUtils {

    /**
     * Returns the value stored under the key, or the default when nothing is stored.
     */
    public static final Object getOrDefault(MutablePreferences mutablePreferences, Preferences.Key key, Serializable defaultValue) {
        Object get = mutablePreferences.get(key);
        // Only a null lookup result falls back to defaultValue. Any stored value is returned as
        // is, whatever its type.
        return get == null ? defaultValue : get;
    }
}
