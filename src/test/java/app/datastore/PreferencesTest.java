/*
 * Writes a long through SetLongPreferenceAction on a mutable DataStore preferences object and
 * reads it back with PreferenceUtils.getOrDefault. It also reads through a string key that has the
 * same name.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;

import org.junit.Test;

import static org.junit.Assert.*;

public class PreferencesTest {
    @Test
    public void editStoresTheLongAndReadsFallBackToTheDefault() {
        MutablePreferences prefs = PreferencesFactory.createMutable();
        Preferences.Key<Long> key = PreferencesKeys.longKey("lastShown");
        // The key is still absent, so the read returns the supplied default of -1.
        assertEquals(-1L, PreferenceUtils.getOrDefault(prefs, key, -1L));

        // DataStore's edit runs the transform on the mutable preferences.
        SetLongPreferenceAction action = new SetLongPreferenceAction(key, 42L, null);
        assertSame(Unit.INSTANCE, action.invoke(prefs, null));
        assertNull(action.preferences);
        assertEquals(Long.valueOf(42L), prefs.get(key));
        assertEquals(42L, PreferenceUtils.getOrDefault(prefs, key, -1L));

        Preferences.Key<String> other = PreferencesKeys.stringKey("lastShown");
        // DataStore keys compare by name, so a string key named lastShown finds the stored 42
        // rather than falling back to none.
        assertEquals(42L, PreferenceUtils.getOrDefault(prefs, other, "none"));
    }
}
