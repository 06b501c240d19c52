// Stand-in for Ktor's checkContentLength (Ktor is not in the build): a saved body must have the declared length.
package app.http.pipeline;

import app.http.HttpMethod;

public final class CallValidation {
    public static void checkContentLength(Long contentLength, long bodySize, HttpMethod method) {
        if (contentLength == null || contentLength < 0 || HttpMethod.HEAD.equals(method)) return;
        if (contentLength != bodySize) {
            throw new IllegalStateException("Content-Length mismatch: expected " + contentLength + " bytes, but received " + bodySize + " bytes");
        }
    }
}
