/*
 * Exercises three unrelated roles that MultiRoleListener takes depending on the constructor used.
 * They are a snapshot router over query listener groups, a flow controller that writes data frames
 * to a FrameSink within stream and connection windows, and a billing override callback. Each test
 * builds the role from hand-made collaborators and inspects the fields it shares (listener, owner)
 * or the calls recorded on them.
 */
package app.coroutines;

import app.sync.QueryEngine;
import app.sync.QueryKey;
import app.sync.QueryListenerGroup;
import app.transport.FlowStream;
import app.transport.FrameSink;
import app.transport.StreamTransport;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The non-ad roles of app.coroutines.MultiRoleListener. */
@RunWith(RobolectricTestRunner.class)
public class MultiRoleListenerRolesTest {
    @Test
    public void snapshotsGoToTheirQueryGroupAndGlobalListenersFireOncePerBatch() {
        QueryEngine engine = new QueryEngine();
        // Constructing the router registers it as the engine's callback.
        MultiRoleListener router = new MultiRoleListener(engine);
        assertSame(router, engine.callback);

        QueryKey raising = new QueryKey("rooms"), quiet = new QueryKey("users"), unknown = new QueryKey("none");
        QueryListenerGroup raisingGroup = new QueryListenerGroup(), quietGroup = new QueryListenerGroup();
        // Listeners that return true make their group raise an event, while the quiet group's
        // listener returns false. The global listeners must fire once per batch in which any group
        // raised, with a null value and a null error.
        raisingGroup.listeners.add((QueryListener) s -> true);
        raisingGroup.listeners.add((QueryListener) s -> true);
        quietGroup.listeners.add((QueryListener) s -> false);
        ((HashMap) router.listener).put(raising, raisingGroup);
        ((HashMap) router.listener).put(quiet, quietGroup);
        List<String> global = new ArrayList<>();
        ((Set) router.owner).add((EventListener<Object>) (value, error) -> global.add(value + "/" + error));

        // The unknown key has no group, so its snapshot is skipped without failing the rest of the
        // batch.
        ViewSnapshot a = new ViewSnapshot(raising), b = new ViewSnapshot(quiet), c = new ViewSnapshot(unknown);
        router.onSnapshotsChanged(Arrays.asList(a, b, c));
        assertSame(a, raisingGroup.viewSnapshot);
        assertSame(b, quietGroup.viewSnapshot);
        assertEquals(Arrays.asList("null/null"), global);

        // A batch that reaches only the quiet group raises nothing, so the global listener is not
        // called again.
        router.onSnapshotsChanged(Arrays.asList(new ViewSnapshot(quiet)));
        assertEquals(1, global.size());
    }

    /**
     * Consumes each frame's bytes from the source as a real writer would. It records the frame as
     * streamId:byteCount, with :end added when outFinished is set, and keeps a running total per
     * stream.
     */
    static final class Sink implements FrameSink {
        final Map<Integer, Integer> bytesByStream = new HashMap<>();
        final List<String> frames = new ArrayList<>();
        int flushes;
        @Override public void data(boolean outFinished, int streamId, Buffer source, int byteCount) {
            try { source.skip(byteCount); } catch (java.io.EOFException e) { throw new AssertionError(e); }
            bytesByStream.merge(streamId, byteCount, Integer::sum);
            frames.add(streamId + ":" + byteCount + (outFinished ? ":end" : ""));
        }
        /**
         * The 16384-byte frame limit exceeds every write here, so frames are split only by the
         * flow-control windows.
         */
        @Override public int maxDataLength() { return 16384; }
        @Override public void flush() { flushes++; }
    }

    private static Buffer bytes(int n) { return new Buffer().write(new byte[n]); }

    @Test
    public void writesAreCappedByBothWindowsAndTheRestIsQueued() {
        Sink sink = new Sink();
        FlowStream[] streams = new FlowStream[1];
        MultiRoleListener flow = new MultiRoleListener((StreamTransport) () -> streams.clone(), sink);
        // Stream 3 gets a 100-byte window. The connection window lives in the owner stream and is
        // set to 60 just after.
        FlowStream stream = new FlowStream(flow, 3, 100, null);
        streams[0] = stream;
        ((FlowStream) flow.owner).window = 60;

        // For 150 bytes, min(stream 100, connection 60) gives one 60-byte frame. The other 90
        // bytes are queued together with the end-of-stream flag, and nothing is flushed yet.
        flow.writeData(true, stream, bytes(150), false);
        assertEquals(Arrays.asList("3:60"), sink.frames);
        assertEquals(90, stream.pendingBuffer.size());
        assertTrue(stream.pendingEndOfStream);
        assertEquals(0, sink.flushes);

        // A stream-level update drains only that stream, within the (empty) connection window.
        flow.sendWindowUpdate(stream, 60);
        assertEquals(1, sink.frames.size());
        // A connection-level update shares the new window out: the queued 90 bytes now fit and end the stream.
        flow.sendWindowUpdate(null, 200);
        assertEquals(Arrays.asList("3:60", "3:90:end"), sink.frames);
        // Only the update that actually sent data flushes, so the count is one.
        assertEquals(1, sink.flushes);
    }

    @Test
    public void theConnectionWindowIsSharedOutInRounds() {
        Sink sink = new Sink();
        FlowStream[] streams = new FlowStream[3];
        MultiRoleListener flow = new MultiRoleListener((StreamTransport) () -> streams.clone(), sink);
        int[] pending = {10, 200, 200};
        for (int i = 0; i < 3; i++) {
            // Stream windows of 65535 leave the shared connection window as the only limit.
            streams[i] = new FlowStream(flow, i + 1, 65535, null);
            streams[i].pendingBuffer.write(new byte[pending[i]]);
        }
        ((FlowStream) flow.owner).window = 0;
        // 100 bytes are shared over three streams: stream 1 needs only its 10, and the remaining
        // 90 go 45 and 45. This leaves the connection window at 0 and no stream holding an unused
        // allocation.
        flow.sendWindowUpdate(null, 100);
        assertEquals(Integer.valueOf(10), sink.bytesByStream.get(1));
        assertEquals(Integer.valueOf(45), sink.bytesByStream.get(2));
        assertEquals(Integer.valueOf(45), sink.bytesByStream.get(3));
        assertEquals(0, ((FlowStream) flow.owner).window);
        for (FlowStream s : streams) assertEquals(0, s.allocatedBytes);
    }

    @Test
    public void billingOverrideAppliesAPositiveValueAndOtherwiseRunsTheFallback() {
        com.android.billingclient.api.i_2 client = new com.android.billingclient.api.i_2();
        List<Object> results = new ArrayList<>();
        int[] fallbacks = {0};
        // The 7 ends up as the first element of logged records. results::add receives any
        // BillingResult, and the runnable counts fallbacks.
        MultiRoleListener override = new MultiRoleListener(client, 7, results::add, () -> fallbacks[0]++);

        // A positive value of 3 becomes the response code of a BillingResult with the
        // license-tester message. It is logged with 7 and LICENSE_TESTER_BILLING_OVERRIDE.
        override.zzb(3);
        BillingResult result = (BillingResult) results.get(0);
        assertEquals(3, result.getResponseCode());
        assertEquals("Billing override value was set by a license tester.", result.getDebugMessage());
        assertEquals(7, client.logged.get(0)[0]);
        assertEquals(zzjd.LICENSE_TESTER_BILLING_OVERRIDE, client.logged.get(0)[2]);

        // Zero, a timeout and any other exception each run the fallback and add no result, giving
        // three fallbacks and still one result. The timeout and the exception each log their own
        // reason, and the exception's record has 28 as its first element.
        override.zzb(0);
        override.zza(new TimeoutException());
        override.zza(new IllegalStateException());
        assertEquals(1, results.size());
        assertEquals(3, fallbacks[0]);
        assertEquals(zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, client.logged.get(1)[2]);
        assertEquals(zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, client.logged.get(2)[2]);
        assertEquals(28, client.logged.get(2)[0]);
    }
}
