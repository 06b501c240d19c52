/*
 * Represents a call whose response body is already held in a byte array, so it counts as ready
 * once built. The constructor wraps request and response, then checks the declared content length
 * against the real byte count.
 */
package app.http.pipeline;

import app.http.client.HttpClient;
import app.http.request.HttpRequest;
import app.http.response.ByteArrayResponse;
import app.http.response.HttpResponse;
import app.json.JsonValues;

import io.ktor.utils.io.l0;

public final class ByteArrayCall extends ClientCall {
    public final byte[] bodyBytes;
    /**
     * Becomes true only after the length check passes; a failed check throws before it is set.
     */
    public final boolean ready;

    public ByteArrayCall(HttpClient client, HttpRequest call, HttpResponse data, byte[] bodyBytes) {
        super(client);
        this.bodyBytes = bodyBytes;
        this.request = new DelegatingRequestData(this, call);
        this.response = new ByteArrayResponse(this, bodyBytes, data);
        CallValidation.checkContentLength(JsonValues.contentLength(data), bodyBytes.length, call.getMethod());
        this.ready = true;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final Object getContent() {
        return l0.a(this.bodyBytes);
    }
}
