// Stand-in for Firebase Crashlytics' settings fetch holder (Crashlytics is not served): source is the settings controller.
package crash;

public class SettingsFetcher {
    public final Object source;

    public SettingsFetcher(Object source) {
        this.source = source;
    }
}
