// Stand-in for Firebase Crashlytics' DefaultSettingsSpiCall (Crashlytics is not served): the settings URL, its query, headers and the JSON answer.
package settings;

import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import requests.SettingsRequest;

public class SettingsCall {
    public final String url;

    public SettingsCall(String url) {
        this.url = url;
    }

    /**
     * Only instance is sent here, even when it is empty; Crashlytics also sends build_version,
     * display_version and source, and skips an empty instance.
     */
    public static HashMap<String, String> queryParams(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        if (request.instanceId != null) params.put("instance", request.instanceId);
        return params;
    }

    public static void applyHeaders(io.bidmachine.rendering.utils.a_2 httpRequest, SettingsRequest request) {
        httpRequest.c("X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId);
    }

    /** A 200, 201, 202 or 203 answer is the settings JSON; any other gives null. */
    public JSONObject parseResponse(Object response) {
        io.bidmachine.rendering.utils.a_2.Response answer = (io.bidmachine.rendering.utils.a_2.Response) response;
        if (answer.code < 200 || answer.code > 203) return null;
        try {
            return new JSONObject(answer.body);
        } catch (JSONException e) {
            return null;
        }
    }
}
