// Stand-in for Firebase Crashlytics (not served): the app id its file store is named by.
package config;

public final class AppConfig {
    public final String value;

    public AppConfig(String value) {
        this.value = value;
    }
}
