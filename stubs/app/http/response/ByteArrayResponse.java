// Stand-in for Ktor's SavedHttpResponse (Ktor is not in the build): the original response's headers with a saved body.
package app.http.response;

import app.http.pipeline.ClientCall;

public final class ByteArrayResponse extends HttpResponse {
    public final ClientCall call;
    public final byte[] body;

    public ByteArrayResponse(ClientCall call, byte[] body, HttpResponse origin) {
        super(origin.headers);
        this.call = call;
        this.body = body;
    }
}
