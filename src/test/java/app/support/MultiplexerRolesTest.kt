/*
 * Tests Multiplexer in further roles selected by the constructor arguments. These are a Firestore
 * delayed task, a Crashlytics event logger that waits for one event, Firebase Auth task
 * continuations, an Open Measurement session starter, an MRAID listener, a file downloader, a
 * playlist line reader, a WebVTT subtitle, a DASH segment template and a client plugin. Each test
 * drives its own instance through the calls that role receives, then asserts on results, effects
 * on collaborators and exceptions. Only the shared scheduler outlives a test, and it supplies
 * pending futures.
 */
package app.support

import android.os.Bundle
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.dispatch.TargetDispatchRunnable
import attributes.PluginKey
import client.PluginClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.internal.zzh
import com.google.firebase.firestore.util.AsyncQueue
import com.iab.omid.library.jungroup.adsession.AdSession
import com.iab.omid.library.jungroup.adsession.Owner
import com.iab.omid.library.jungroup.adsession.Partner
import crash.OriginEventLogger
import io.bidmachine.media3.common.text.b_2
import io.bidmachine.media3.extractor.text.webvtt.c
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Firestore, Crashlytics, Auth, HyprMX, BidMachine, media3 and Ktor roles of Multiplexer. */
@RunWith(RobolectricTestRunner::class)
class MultiplexerRolesTest {
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * A no-op scheduled an hour ahead stays pending for the whole test, giving a real
     * ScheduledFuture to cancel or clear.
     */
    private fun future(): ScheduledFuture<*> = scheduler.schedule({}, 1, TimeUnit.HOURS)

    @Test
    fun firestoreDelayedTaskRunsOnceThenLeavesTheQueue() {
        val queue = AsyncQueue()
        var runs = 0
        val task = Multiplexer(queue, Runnable { runs++ })
        queue.b.add(task)
        task.secondary = future()
        // One run executes the Runnable, removes the task from the queue and clears secondary, and
        // the cleared future keeps the second run from doing anything.
        TargetDispatchRunnable(task, 11).run()
        assertEquals(1, runs)
        assertTrue(queue.b.isEmpty())
        assertNull(task.secondary)
        TargetDispatchRunnable(task, 11).run()
        assertEquals("a task whose future is gone does not run again", 1, runs)

        val cancelled = Multiplexer(queue, Runnable { runs++ })
        queue.b.add(cancelled)
        val pending = future()
        cancelled.secondary = pending
        // Cancelling cancels the pending future, removes the task and clears secondary, so
        // removeDelayedTask then fails its non-null check.
        cancelled.cancelScheduledTask()
        assertTrue(pending.isCancelled)
        assertTrue(queue.b.isEmpty())
        try {
            cancelled.removeDelayedTask()
            fail()
        } catch (e: AssertionError) {
            assertTrue(e.message!!.contains("Caller should have verified scheduledFuture is non-null."))
        }
    }

    @Test
    fun crashlyticsLoggerWaitsForTheAppExceptionEventOnly() {
        lateinit var blocking: Multiplexer
        // The logger callback feeds the event straight back into onEvent; with the name "_ae" the
        // wait inside logEvent ends at once, well under the 400 ms bound.
        blocking = Multiplexer(OriginEventLogger { bundle -> blocking.onEvent(bundle, "_ae") })
        var start = System.nanoTime()
        blocking.logEvent(Bundle())
        assertTrue(System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(400))
        assertNull(blocking.tertiary)

        lateinit var other: Multiplexer
        other = Multiplexer(OriginEventLogger { bundle -> other.onEvent(bundle, "_o") })
        start = System.nanoTime()
        other.logEvent(Bundle())
        assertTrue("another event leaves the 500 ms wait to time out", System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(450))
        assertNull(other.tertiary)
    }

    private class RecordingAuth : FirebaseAuth() {
        val identities = ArrayList<zzh?>()
        override fun zza(options: PhoneAuthOptions, appIdentity: zzh?) {
            identities.add(appIdentity)
        }
    }

    @Test
    fun authEmailActionUsesTheTokenAndPhoneAuthGoesOnWithoutIdentity() {
        val app = FirebaseApp()
        val user = object : FirebaseUser() {
            override fun zza() = app
        }
        val action = Multiplexer(user, "a@b.c", ActionCodeSettings())
        // A token result makes then return another Task, already complete here, while a null token
        // throws a NullPointerException.
        assertTrue((action.then(Tasks.forResult<Any?>(GetTokenResult("tok"))) as Task<*>).isComplete)
        try {
            action.then(Tasks.forResult<Any?>(GetTokenResult(null)))
            fail()
        } catch (e: NullPointerException) {
        }

        val auth = RecordingAuth()
        val options = PhoneAuthOptions()
        val identity = zzh()
        // A successful task forwards its identity to the phone sign-in; a failure of another kind
        // still goes on, with null, so two calls are recorded in that order.
        Multiplexer(auth, options, null).onComplete(Tasks.forResult<Any?>(identity))
        Multiplexer(auth, options, null).onComplete(Tasks.forException<Any?>(RuntimeException("no play services")))
        assertEquals(listOf(identity, null), auth.identities)
        Multiplexer(auth, options, "tok").onComplete(
            Tasks.forException<Any?>(FirebaseAuthException("ERROR_UNAUTHORIZED_DOMAIN", "domain")),
        )
        assertEquals("an unauthorized domain stops the flow", 2, auth.identities.size)
    }

    @Test
    fun openMeasurementSessionRegistersTheWebViewAndStarts() {
        val view = WebView(RuntimeEnvironment.getApplication())
        val partner = Partner.createPartner("HyprMX", "6.4.2")
        // The JSON picks the session type: forVideo true makes JavaScript the media-events owner,
        // and customData becomes the context's custom reference data.
        val video = Multiplexer(partner, """{"forVideo":true,"customData":"cd"}""")
        video.startSession(view)
        val session = video.tertiary as AdSession
        assertTrue(session.started)
        assertSame(view, session.adView)
        assertEquals(Owner.JAVASCRIPT, session.configuration.mediaEventsOwner)
        assertEquals("cd", session.context.customReferenceData)

        val display = Multiplexer(partner, """{"forVideo":false}""")
        display.startSession(view)
        assertEquals(Owner.NONE, (display.tertiary as AdSession).configuration.mediaEventsOwner)
        // Without forVideo, "{}" throws a JSONException instead of starting a session.
        try {
            Multiplexer(partner, "{}").startSession(view)
            fail()
        } catch (e: JSONException) {
        }
    }

    @Test
    fun mraidListenerReportsLoadAndCloseToTheAdCallback() {
        val calls = ArrayList<String>()
        // A dynamic proxy records the name of each callback method invoked on it and returns null.
        val callback = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(io.bidmachine.AdProcessCallback::class.java),
        ) { _, method, _ -> calls.add(method.name); null }
        val holder = object : io.bidmachine.k1(), io.bidmachine.unified.h {}
        holder.b = callback
        val listener = Multiplexer(RuntimeEnvironment.getApplication(), holder, null)
        val controller = io.bidmachine.iab.mraid.o_2()
        listener.h(controller)
        listener.o(controller)
        controller.b.set(true)
        controller.c.set(true)
        // Once both controller flags are set, the same listener call also records processFinished
        // before processClosed.
        listener.o(controller)
        assertEquals(listOf("processLoadSuccess", "processClosed", "processFinished", "processClosed"), calls)
    }

    /**
     * A fake connection that serves a fixed body and reports a chosen Content-Length; -1 means no
     * length is stated.
     */
    private fun connection(body: ByteArray, length: Int) = object : HttpURLConnection(URL("http://127.0.0.1/f")) {
        override fun connect() {}
        override fun disconnect() {}
        override fun usingProxy() = false
        override fun getInputStream() = ByteArrayInputStream(body)
        override fun getContentLength() = length
    }

    @Test
    fun downloadGoesThroughATempFileAndChecksTheLength() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "dl")
        val temp = File(dir, "tmp")
        val target = File(dir, "out/video.mp4")
        val download = Multiplexer(RuntimeEnvironment.getApplication(), target, temp)
        // The body is written via the temp directory and ends up at target, whose missing parent
        // directory gets created; the result is the target file itself.
        assertSame(target, download.b(connection("abc".toByteArray(), 3)))
        assertEquals("abc", target.readText())

        val short = Multiplexer(RuntimeEnvironment.getApplication(), File(dir, "out/other.mp4"), temp)
        try {
            // Two bytes against a stated length of 3 fail the size check once the body has been
            // read.
            short.b(connection("ab".toByteArray(), 3))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("The downloaded file size does not match the stated size", e.message)
        }
        assertEquals("the temp file is deleted on failure", 0, temp.listFiles()!!.size)
        assertFalse(File(dir, "out/other.mp4").exists())

        val unstated = File(dir, "out/chunked.mp4")
        assertSame("no Content-Length, nothing to check", unstated, Multiplexer(RuntimeEnvironment.getApplication(), unstated, temp).b(connection("abcd".toByteArray(), -1)))
        assertEquals("abcd", unstated.readText())
    }

    @Test
    fun lineReaderServesQueuedLinesThenTrimmedNonBlankOnes() {
        // The queued line comes first and untrimmed; lines from the reader are trimmed, and empty
        // or whitespace-only lines, such as the tab line, are skipped.
        val lines = Multiplexer(ArrayDeque(listOf(" #EXTM3U ")), BufferedReader(StringReader("  a \n\n\t\nb\n")))
        assertEquals(" #EXTM3U ", lines.nextLine())
        assertEquals("a", lines.nextLine())
        assertTrue(lines.hasNext())
        assertEquals("b", lines.nextLine())
        assertFalse(lines.hasNext())
        try {
            lines.nextLine()
            fail()
        } catch (e: NoSuchElementException) {
        }
    }

    @Test
    fun webvttSubtitleFindsActiveCuesAndEventTimes() {
        val placed = b_2("A", 0.5f, 0)
        // Cues are A over 0 to 5, C over 4 to 6 and B over 2 to 5, listed out of start order.
        val cues = arrayListOf(c(placed, 0, 5), c(b_2("C", -3.4028235E38f, 0), 4, 6), c(b_2("B", -3.4028235E38f, 0), 2, 5))
        val subtitle = Multiplexer(cues)
        assertEquals(6, subtitle.getEventTimeCount())
        // Event times are all start and end times, sorted with duplicates kept: starts 0, 4, 2 and
        // ends 5, 6, 5 give 0, 2, 4, 5, 5, 6.
        assertEquals(listOf(0L, 2L, 4L, 5L, 5L, 6L), (0 until 6).map { subtitle.getEventTime(it) })
        // The next event index is the first whose time is strictly greater: after 4 that is index
        // 3 (time 5), and after 6 there is none, so the result is -1.
        assertEquals(3, subtitle.getNextEventTimeIndex(4))
        assertEquals(-1, subtitle.getNextEventTimeIndex(6))
        val active = subtitle.getCues(4)
        // All three cues are active at 4; the cue built with 0.5 comes back as the same object,
        // and the other two follow as B then C, not in their list order.
        assertEquals(listOf("A", "B", "C"), active.map { it.text })
        assertSame(placed, active[0])
        assertEquals(listOf(-1f, -2f), active.drop(1).map { it.e })
        assertTrue("the end time is exclusive", subtitle.getCues(6).isEmpty())
    }

    @Test
    fun dashTemplateExpandsIdentifiersWithTheirFormats() {
        val template = Multiplexer(arrayListOf("seg-", "-", "-", ".m4s"), arrayListOf(1, 2, 3), arrayListOf("", "%05d", "%d"), 0)
        // Each identifier takes its slot of the expand arguments with its format: 1 gives "rep"
        // unformatted, 2 gives 7 as %05d, that is 00007, and 3 gives 800 as %d, all placed between
        // the literal pieces.
        assertEquals("seg-rep-00007-800.m4s", template.expand("rep", 7, 800, 0))
    }

    @Test
    fun pluginPreparesAFreshConfigAndInstallsItsHooks() {
        val installed = ArrayList<Any?>()
        // The second lambda creates the config object; the third is the plugin body, which reads
        // the config and registers a hook and an onClose value.
        val plugin = Multiplexer("Logging", { StringBuilder() }) { builder ->
            builder as PluginBuilder
            builder.hooks.add(PluginHook({ _, handler -> installed.add(handler) }, builder.config.toString()))
            builder.onClose = "closed"
        }
        assertEquals("Logging", (plugin.key as PluginKey).name)
        // prepare makes a fresh StringBuilder, applies the given block and then runs the body, so
        // the hook captures "cfg"; the next prepare starts again from an empty builder.
        val instance = plugin.prepare { (it as StringBuilder).append("cfg") } as PluginInstance<*>
        assertEquals("cfg", instance.config.toString())
        assertEquals("", (plugin.prepare {} as PluginInstance<*>).config.toString())
        // install hands each registered hook the handler it was built with, which here is the
        // config text captured at prepare time.
        plugin.install(instance, PluginClient())
        assertEquals(listOf<Any?>("cfg"), installed)
        assertEquals("closed", instance.onClose)
    }
}
