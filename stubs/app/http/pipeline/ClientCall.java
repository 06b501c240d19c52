// Stand-in for Ktor's HttpClientCall (Ktor is not in the build): a call that holds its request and response and lets its body be received once, or again when it allows that.
package app.http.pipeline;

import app.http.client.HttpClient;
import app.http.request.HttpRequest;
import app.http.response.HttpResponse;
import app.reflect.TypeInfo;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public abstract class ClientCall {
    public final HttpClient client;
    public HttpRequest request;
    public HttpResponse response;
    private final AtomicBoolean received = new AtomicBoolean();

    protected ClientCall(HttpClient client) {
        this.client = client;
    }

    /** Ktor's allowDoubleReceive. */
    public boolean isReady() {
        return false;
    }

    /** Ktor's getResponseContent. */
    public abstract Object getContent();

    /** Ktor's body(): a second receive fails unless the call allows it. */
    public Object receive(TypeInfo info, Continuation<?> continuation) {
        if (!isReady() && !received.compareAndSet(false, true)) {
            throw new AlreadyReceivedException(this);
        }
        // Gives the raw content whatever info asks for; Ktor's body() converts it to that type.
        return getContent();
    }
}
