// Stand-in for an SDK preference observer (R8-renamed, not rebuilt): listens to changes of its own SharedPreferences.
package preferences;

import android.content.SharedPreferences;

public interface PreferenceListener extends SharedPreferences.OnSharedPreferenceChangeListener {
    SharedPreferences sharedPreferences();
}
