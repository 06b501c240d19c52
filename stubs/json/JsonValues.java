// Stand-in for an R8-merged JSON helper (survey SDK, not rebuilt).
package json;

import org.json.JSONObject;

public final class JsonValues {
    private JsonValues() {
    }

    /** The string at key, or null when it is missing or null. */
    public static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
