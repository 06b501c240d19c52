// Stand-in for Firebase Crashlytics' SettingsRequest (Crashlytics is not served): the app's ids sent with a settings request.
package requests;

public final class SettingsRequest {
    public final String googleAppId;
    public final String instanceId;

    public SettingsRequest(String googleAppId, String instanceId) {
        this.googleAppId = googleAppId;
        this.instanceId = instanceId;
    }
}
