/*
 * Gives a buffered call a request view that reads headers, attributes, coroutine context, method
 * and URL from the wrapped request on every access rather than copying them, so it always reflects
 * that request's current answers. The owning call passed to the constructor is not kept.
 */
package app.http.pipeline;

import kotlin.coroutines.CoroutineContext;
import app.http.Headers;
import app.http.HttpMethod;
import app.http.Url;
import app.http.request.HttpRequest;
import app.util.Attributes;

// Forwards every request property to the original request.
public final class DelegatingRequestData implements HttpRequest {
    public final HttpRequest delegate;

    public DelegatingRequestData(ByteArrayCall owner, HttpRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }
}
