/*
 * Drives the response-building function with a hand-built HttpURLConnection and checks the
 * ResponseData it returns, then checks that a finished Play-services Task resumes a suspended
 * coroutine. Each response test sets FixedConnection's code, message, headers and streams, and
 * respond() passes the connection through a ResponseFunction built with the shared request and
 * requestTime. The Task tests go through await(), which suspends inside runBlocking until
 * TaskCompletionResumer resumes the continuation with the task's result, failure or cancellation.
 * The request field belongs to each test instance, so the marker one test adds does not reach the
 * others.
 */
package callbacks;

import com.google.android.gms.tasks.Tasks;

import http.StatusCode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.RequestData;
import request.RequestKeys;
import request.ResponseData;

import streams.StreamChannel;

import support.Timestamp;

import tasks.TaskCompletionResumer;

import static org.junit.Assert.*;

/** Ktor's Android engine response from an HttpURLConnection; a Play-services Task resuming a coroutine. */
@RunWith(RobolectricTestRunner.class)
public class AndroidEngineResponseTest {
    /** An HttpURLConnection that answers from fixed values, as the platform's would after a request. */
    static final class FixedConnection extends HttpURLConnection {
        final int code;
        final String message;
        /**
         * Keeps insertion order and accepts a null or blank key, so a test can add the status-line
         * entry that a real connection keys under null.
         */
        final Map<String, List<String>> headers = new LinkedHashMap<>();
        /**
         * Left null unless a test sets it, so getInputStream throws IOException, as a real
         * connection does for an error status; errorBody is what getErrorStream returns instead,
         * and it may also be null.
         */
        InputStream body;
        InputStream errorBody;

        FixedConnection(int code, String message) throws IOException {
            // The URL only satisfies the superclass constructor; no override here reads it, and
            // nothing is sent.
            super(new URL("https://example.com/"));
            this.code = code;
            this.message = message;
        }

        @Override public int getResponseCode() { return code; }
        @Override public String getResponseMessage() { return message; }
        @Override public Map<String, List<String>> getHeaderFields() { return headers; }
        @Override public InputStream getErrorStream() { return errorBody; }
        @Override public InputStream getInputStream() throws IOException {
            if (body == null) throw new IOException("HTTP " + code);
            return body;
        }
        @Override public void disconnect() {}
        @Override public boolean usingProxy() { return false; }
        @Override public void connect() {}
    }

    /**
     * JUnit builds a new test object for each test, so each test gets its own request and its own
     * attributes.
     */
    final RequestData request = new RequestData();
    /**
     * A fixed instance, so the response can be checked for carrying the very same object.
     */
    final Timestamp requestTime = new Timestamp(1000L);

    /**
     * Uses the empty coroutine context, this test's request, a null third argument and the fixed
     * time, then invokes the function on the connection; every test that reaches a result expects
     * a ResponseData.
     */
    ResponseData respond(FixedConnection connection) {
        return (ResponseData) new ResponseFunction(EmptyCoroutineContext.INSTANCE, request, null, requestTime).invoke(connection);
    }

    @Test
    public void responseCarriesStatusLowercasedHeadersAndBody() throws IOException {
        // No reason phrase is given, yet the description reads OK, so for a known code it comes
        // from StatusCode.
        FixedConnection connection = new FixedConnection(200, null);
        // The null-keyed status line and the blank-keyed entry are both dropped, and Content-Type
        // comes back lowercased, so only content-type remains.
        connection.headers.put(null, Collections.singletonList("HTTP/1.1 200 OK"));
        connection.headers.put("Content-Type", Collections.singletonList("text/plain"));
        connection.headers.put(" ", Collections.singletonList("blank"));
        connection.body = new ByteArrayInputStream("hi".getBytes());

        ResponseData response = respond(connection);

        assertSame(StatusCode.OK, response.statusCode);
        assertEquals("OK", response.statusCode.description);
        assertEquals(Collections.singletonMap("content-type", Collections.singletonList("text/plain")), response.headers.values);
        assertSame(requestTime, response.requestTime);
        assertSame(EmptyCoroutineContext.INSTANCE, response.callContext);
        assertEquals(http.Version.DEFAULT, response.version);
        // The first byte read through the channel's source stream is 'h', the start of the body
        // "hi".
        assertEquals('h', ((StreamChannel) response.body).source.stream.read());
    }

    @Test
    public void reasonPhraseAndUnknownCodesNameTheStatus() throws IOException {
        // A reason phrase from the connection becomes the description; with none, and a code
        // StatusCode does not know such as 599, the description is the fixed unknown text.
        assertEquals("Teapot", respond(new FixedConnection(418, "Teapot")).statusCode.description);
        assertEquals("Unknown Status Code", respond(new FixedConnection(599, null)).statusCode.description);
    }

    @Test
    public void noContentAndNotModifiedOpenNoStream() throws IOException {
        for (int code : new int[]{204, 304}) {
            FixedConnection connection = new FixedConnection(code, null);
            // Both codes get a readable stream, yet the body is the same shared object a bodyless
            // 500 gets, so for these codes the stream is never opened.
            connection.body = new ByteArrayInputStream(new byte[]{1});
            assertSame(io.ktor.utils.io.s_2.b, respond(connection).body);
        }
    }

    @Test
    public void errorResponsesReadTheErrorStream() throws IOException {
        FixedConnection connection = new FixedConnection(404, "Not Found");
        connection.errorBody = new ByteArrayInputStream("missing".getBytes());
        assertEquals('m', ((StreamChannel) respond(connection).body).source.stream.read());

        // A 500 with no error stream also yields that shared body rather than throwing from
        // getInputStream.
        assertSame(io.ktor.utils.io.s_2.b, respond(new FixedConnection(500, null)).body);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void markedRequestsAreRefused() throws IOException {
        // With the marker attribute present, the response function refuses the call with
        // UnsupportedOperationException.
        request.attributes.computeIfAbsent(RequestKeys.MARKER, () -> Boolean.TRUE);
        respond(new FixedConnection(200, "OK"));
    }

    /**
     * Runnable::run as the executor runs the listener on whichever thread completes the task;
     * TaskCompletionResumer turns a result into a resume, and a failure or cancellation into an
     * exception thrown from runBlocking.
     */
    static Object await(com.google.android.gms.tasks.Task task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                CancellableContinuationKt.suspendCancellableCoroutine(continuation -> {
                    task.addOnCompleteListener(Runnable::run, new TaskCompletionResumer(continuation));
                    return Unit.INSTANCE;
                }, completion));
    }

    @Test
    public void taskResultResumesTheCoroutine() throws InterruptedException {
        assertEquals("done", await(Tasks.forResult("done")));
    }

    @Test
    public void taskFailureAndCancellationReachTheCoroutine() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("boom");
        try {
            // The same exception is expected back from await, checked by its message.
            await(Tasks.forException(failure));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
        }
        try {
            // A cancelled task cancels the continuation, which runBlocking surfaces as
            // CancellationException.
            await(Tasks.forCanceled());
            fail();
        } catch (CancellationException expected) {
        }
    }
}
