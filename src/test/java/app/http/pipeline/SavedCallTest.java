/*
 * Builds a streamed ClientCall whose getContent gives a fresh stream of a fixed body. It saves
 * that call by resuming a SuspendContinuation by hand, then checks the ByteArrayCall that comes
 * back. The saved call keeps its client and request and hands out its bytes on every receive,
 * while the unsaved call throws AlreadyReceivedException on its second receive. ByteArrayCall's
 * constructor checks the body length against content-length, except for HEAD requests and when the
 * header is missing.
 */
package app.http.pipeline;

import app.http.Headers;
import app.http.HttpMethod;
import app.http.Url;
import app.http.client.HttpClient;
import app.http.request.HttpRequest;
import app.http.response.HttpResponse;
import app.util.Attributes;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Ktor's saved call: a body saved once can be received again; an unsaved one cannot. */
public class SavedCallTest {
    /**
     * One client shared by every call, so assertSame can check that the saved call keeps it.
     */
    private static final HttpClient CLIENT = new HttpClient();

    /**
     * A minimal request: empty headers, attributes and coroutine context and a fixed URL, with
     * only the method varying.
     */
    private static HttpRequest request(HttpMethod method) {
        return new HttpRequest() {
            public Headers getHeaders() { return new Headers(Map.of()); }
            public Attributes getAttributes() { return new Attributes(); }
            public CoroutineContext getCoroutineContext() { return EmptyCoroutineContext.INSTANCE; }
            public HttpMethod getMethod() { return method; }
            public Url getUrl() { return new Url("https://example.test/a"); }
        };
    }

    /**
     * A null length means no content-length header at all, which leaves nothing to check the body
     * against.
     */
    private static HttpResponse response(String contentLength) {
        return new HttpResponse(new Headers(contentLength == null ? Map.of() : Map.of("content-length", contentLength)));
    }

    /** The engine's part: a streamed call whose body can be read once. */
    private static ClientCall streamed(String body, String contentLength) {
        ClientCall call = new ClientCall(CLIENT) {
            @Override
            public Object getContent() {
                // getContent builds new bytes on every call, so refusing a second receive happens
                // in receive and not here.
                return io.ktor.utils.io.l0.a(body.getBytes(StandardCharsets.UTF_8));
            }
        };
        // request and response are set after construction, and both receive and the saved copy
        // read them from these fields.
        call.request = request(HttpMethod.GET);
        call.response = response(contentLength);
        return call;
    }

    /**
     * Reads the whole content as UTF-8; receive must return an InputStream for the cast to hold.
     */
    private static String read(Object content) throws IOException {
        return new String(((InputStream) content).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void savedCallGivesItsBodyTwice() throws IOException {
        ClientCall origin = streamed("hello", "5");
        // Resumed through its continuation, as the suspended save() is.
        SuspendContinuation continuation = new SuspendContinuation(null);
        continuation.call = origin;
        ByteArrayCall saved = (ByteArrayCall) continuation.invokeSuspend(null);

        assertTrue(saved.isReady());
        assertSame(CLIENT, saved.client);
        // Both receives give the same text because the saved call serves its stored bytes each
        // time.
        assertEquals("hello", read(saved.receive(null, null)));
        assertEquals("hello", read(saved.receive(null, null)));
        // The request still answers from the original one.
        assertEquals("https://example.test/a", saved.request.getUrl().toString());
        assertEquals(HttpMethod.GET, saved.request.getMethod());
    }

    @Test
    public void unsavedCallRefusesASecondReceive() throws IOException {
        ClientCall origin = streamed("hello", null);
        // The first receive succeeds, and the second one's message embeds the call's own toString.
        assertEquals("hello", read(origin.receive(null, null)));
        try {
            origin.receive(null, null);
            fail();
        } catch (AlreadyReceivedException e) {
            assertEquals("Response already received: " + origin, e.getMessage());
        }
    }

    @Test
    public void savedBodyMustHaveTheDeclaredLength() {
        byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
        try {
            // A declared length of 3 against an actual 5 fails in the constructor, with both
            // numbers in the message.
            new ByteArrayCall(CLIENT, request(HttpMethod.GET), response("3"), body);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Content-Length mismatch: expected 3 bytes, but received 5 bytes", e.getMessage());
        }
        // A HEAD answer declares the length of a body it does not carry.
        assertTrue(new ByteArrayCall(CLIENT, request(HttpMethod.HEAD), response("3"), body).isReady());
        assertTrue(new ByteArrayCall(CLIENT, request(HttpMethod.GET), response(null), body).isReady());
    }
}
