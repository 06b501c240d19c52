// Stand-in for Ktor's HttpStatusCode (ktor-http not in the build).
package http;

import java.util.HashMap;
import java.util.Map;

public final class StatusCode {
    public static final StatusCode OK = new StatusCode(200, "OK");
    public static final StatusCode NO_CONTENT = new StatusCode(204, "No Content");
    public static final StatusCode NOT_MODIFIED = new StatusCode(304, "Not Modified");
    public static final StatusCode NOT_FOUND = new StatusCode(404, "Not Found");
    public static final StatusCode INTERNAL_SERVER_ERROR = new StatusCode(500, "Internal Server Error");
    /**
     * Holds only these five codes, so looking up any other value gives null, where Ktor's
     * fromValue returns a code described as unknown.
     */
    public static final Map<Integer, StatusCode> BY_VALUE = new HashMap<>();
    static {
        for (StatusCode code : new StatusCode[]{OK, NO_CONTENT, NOT_MODIFIED, NOT_FOUND, INTERNAL_SERVER_ERROR}) BY_VALUE.put(code.value, code);
    }

    public final int value;
    public final String description;

    public StatusCode(int value, String description) {
        this.value = value;
        this.description = description;
    }
}
