// Stand-in for Crashlytics' SettingsJsonTransform (firebase-crashlytics, not served; R8-renamed app.settings).
package app.settings;

import app.elbebex.AdsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(AdsHelper currentTimeProvider, JSONObject json) throws JSONException;
}
