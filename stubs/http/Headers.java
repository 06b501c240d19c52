// Stand-in for Ktor's Headers (ktor-http not in the build): header name to values.
package http;

import java.util.Map;

public final class Headers {
    public final Map values;

    public Headers(Map values) { this.values = values; }
}
