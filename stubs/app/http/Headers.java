// Stand-in for Ktor's Headers (Ktor is not in the build): names are case-insensitive.
package app.http;

import java.util.Map;
import java.util.TreeMap;

public final class Headers {
    /**
     * One value per name, unlike Ktor's.
     */
    private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers(Map<String, String> values) {
        this.values.putAll(values);
    }

    public String get(String name) {
        return values.get(name);
    }
}
