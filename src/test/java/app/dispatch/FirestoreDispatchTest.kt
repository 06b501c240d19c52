/*
 * Checks the Firestore stream, online-state, error and reachability steps that DispatchTask and
 * TargetDispatchRunnable run by number, each driven synchronously against small session, monitor
 * or store objects. The headers case turns on debug logging through util.MathUtils2.level, and
 * quiet sets the level back to 2 after every test so that this setting does not leak into other
 * tests. Several cases run a step a second time to check what must not repeat or what must already
 * hold.
 */
package app.dispatch

import app.support.Multiplexer
import com.google.firebase.firestore.util.AsyncQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Firestore stream and online-state steps run by DispatchTask and TargetDispatchRunnable. */
@RunWith(RobolectricTestRunner::class)
class FirestoreDispatchTest {
    @After
    fun quiet() {
        util.MathUtils2.level = 2
    }

    @Test
    fun streamOpenMarksItOpenAndSchedulesOneHealthCheck() {
        val session = Session()
        session.workerQueue = AsyncQueue()
        // A nonzero delay shows that opening resets the backoff to 0.
        session.backoff.currentDelayMs = 4000
        TargetDispatchRunnable(StreamCallback(session), 0).run()
        assertEquals(ConnectionState.Open, session.state)
        assertEquals(0, session.backoff.currentDelayMs)
        val check = session.healthCheck as Multiplexer
        assertEquals(listOf<Any>(check), session.workerQueue.b)
        TargetDispatchRunnable(StreamCallback(session), 0).run()
        assertSame("a pending health check is not stacked", check, session.healthCheck)
        assertEquals(1, session.workerQueue.b.size)
    }

    @Test
    fun onlineStateTimeoutReportsAndGoesOffline() {
        val monitor = ConnectionMonitor()
        monitor.timer = Any()
        TargetDispatchRunnable(monitor, 1).run()
        assertNull(monitor.timer)
        assertEquals(listOf("Backend didn't respond within 10 seconds\n"), monitor.reports)
        assertEquals(3, monitor.state)
        // The second run finds the timer already null, and the step requires it to be set before
        // it acts, so it fails an assertion.
        try {
            TargetDispatchRunnable(monitor, 1).run()
            fail()
        } catch (e: AssertionError) {
            assertTrue(e.message!!.contains("Timer should be canceled"))
        }
    }

    @Test
    fun panicRethrowsWithTheCause() {
        val oom = OutOfMemoryError("x")
        try {
            // Step 10 rethrows an OutOfMemoryError as a new one whose message names Firestore and
            // whose cause is the original; any other throwable is wrapped in a RuntimeException.
            TargetDispatchRunnable(oom, 10).run()
            fail()
        } catch (e: OutOfMemoryError) {
            assertTrue(e.message!!.startsWith("Firestore (26.3.0) ran out of memory."))
            assertSame(oom, e.cause)
        }
        val other = IllegalStateException("y")
        try {
            TargetDispatchRunnable(other, 10).run()
            fail()
        } catch (e: RuntimeException) {
            assertEquals("Internal error in Cloud Firestore (26.3.0).", e.message)
            assertSame(other, e.cause)
        }
    }

    @Test
    fun streamCloseEndsInErrorAndNeedsAStartedStream() {
        val session = Session()
        session.state = ConnectionState.Open
        // Code 1 handles a server close: on an open stream, status 0 still ends the stream in
        // Error.
        DispatchTask(1, StreamSource(session), rpc.StreamStatus(0, null)).run()
        assertEquals(ConnectionState.Error, session.state)
        try {
            // A fresh Session has never started, so the close step's precondition fails with an
            // AssertionError.
            DispatchTask(1, StreamSource(Session()), rpc.StreamStatus(14, "unavailable")).run()
            fail()
        } catch (e: AssertionError) {
            assertTrue(e.message!!.contains("Can't handle server close on non-started stream!"))
        }
    }

    @Test
    fun streamHeadersAreLoggedOnlyForForwardedNamesAtDebugLevel() {
        val headers = rpc.HeaderBlock()
        headers.put("Date", "Tue")
        headers.put("x-secret", "no")
        val source = StreamSource(Session())
        // At the default level nothing is logged, not even the allowed header.
        DispatchTask(0, source, headers).run()
        assertTrue(ShadowLog.getLogsForTag("Firestore").isEmpty())
        util.MathUtils2.level = 1
        DispatchTask(0, source, headers).run()
        val lines = ShadowLog.getLogsForTag("Firestore").map { it.msg }
        assertEquals(1, lines.size)
        // Header names are lower-cased and only allowed names are kept: Date appears as date and
        // x-secret is dropped.
        assertTrue(lines[0].endsWith("Stream received headers: {date=Tue}"))
    }

    @Test
    fun reachabilityRestartsStreamsOnlyWhenPendingAndChanged() {
        val store = RemoteStore()
        store.restartPending = true
        store.controller.state = 3
        // A restart needs a pending flag and a reachability that differs from the controller state
        // (3 with REACHABLE, or 2 with UNREACHABLE); each later call misses one of these
        // conditions.
        DispatchTask(4, store, ReachabilityState.REACHABLE).run()
        assertFalse(store.restartPending)
        assertEquals(1, store.resets)
        assertEquals(1, store.controller.state)
        assertEquals(ConnectionState.Starting, store.writeStream.state)
        assertEquals(ConnectionState.Starting, store.watchStream.state)
        assertEquals(1, store.fills)

        // Nothing is pending, because the first restart cleared the flag.
        DispatchTask(4, store, ReachabilityState.UNREACHABLE).run()
        assertEquals("no restart while none is pending", 1, store.resets)
        store.restartPending = true
        store.controller.state = 2
        DispatchTask(4, store, ReachabilityState.REACHABLE).run()
        assertEquals("reachable while already online changes nothing", 1, store.resets)
        store.controller.state = 3
        DispatchTask(4, store, ReachabilityState.UNREACHABLE).run()
        assertEquals("unreachable while already offline changes nothing", 1, store.resets)
        assertTrue(store.restartPending)
    }
}
