// Stand-in for Firebase Crashlytics (not served; renamed here): the app's settings.
package settings;

public class AppSettings {
}
