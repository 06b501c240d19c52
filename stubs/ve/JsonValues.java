// Stand-in for the HyprMX SDK (ad service, not rebuilt): its JSON helper (R8-renamed): a string value, or null when absent or JSON null.
package ve;

import org.json.JSONObject;

public final class JsonValues {
    public static String getStringOrNull(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name, null);
    }
}
