// Stand-in for R8-merged library helpers (app.json.JsonValues); contentLength is Ktor's HttpResponse.contentLength() (Ktor is not in the build).
package app.json;

import app.http.response.HttpResponse;

public final class JsonValues {
    public static Long contentLength(HttpResponse response) {
        String value = response.headers.get("Content-Length");
        // Non-numeric throws here; Ktor gives null instead.
        return value == null ? null : Long.valueOf(value);
    }

    /** kotlin.io readBytes: the whole stream. */
    public static byte[] readBytes(java.io.InputStream in) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(in);
    }
}
