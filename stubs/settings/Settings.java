// Stand-in for Firebase Crashlytics' settings (not served).
package settings;

public class Settings {
}
