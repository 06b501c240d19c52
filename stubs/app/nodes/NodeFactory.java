// Stand-in for R8-merged library helpers (app.nodes.NodeFactory); saveCall is Ktor's HttpClientCall.save() (Ktor is not in the build).
package app.nodes;

import app.http.pipeline.ByteArrayCall;
import app.http.pipeline.ClientCall;
import app.http.pipeline.SuspendContinuation;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import kotlin.coroutines.Continuation;

public final class NodeFactory {
    /** Reads the whole body and returns a call that can give it again; a resumed call is taken from its continuation. */
    public static Object saveCall(ClientCall call, Continuation<?> continuation) {
        if (call == null) call = ((SuspendContinuation) continuation).call;
        try (InputStream body = (InputStream) call.getContent()) {
            return new ByteArrayCall(call.client, call.request, call.response, body.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** kotlin.io closeFinally: closes, adding a close failure to the pending one. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
