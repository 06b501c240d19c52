// Stand-in for Firebase Crashlytics (not served): SettingsJsonTransform (parseSettings builds Settings from JSON).
package settings;

public interface SettingsParser {
    CachedSettings parseSettings(app.elbebex.AdsHelper currentTimeProvider, org.json.JSONObject json);
}
