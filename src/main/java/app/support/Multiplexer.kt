/*
 * Packs many small, unrelated roles into one class. Each constructor sets an integer kind and
 * fills three untyped slots, and each method casts those slots to the types its own role expects.
 * The roles are caption and cue handling, extractor selection, URL template expansion, a
 * look-ahead line reader, a websocket request builder, a database tree walk, a download-to-file
 * step, ad-view callback forwarding, Firebase auth task steps, event logging that waits on a
 * latch, plugin setup and coroutine-driven ad form animation. A method only works on an instance
 * built by the constructor that stores the slot types it reads; on other instances its casts
 * generally throw ClassCastException.
 */
package app.support

import app.flv.MultiValueStore as AdCallbacks
import util.CompareUtils as IabErrors
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import attributes.PluginKey
import dispatch2.RoutingChangeListener
import client.PluginClient
import collect.FrozenList
import collect.ListTransforms
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.internal.zzh
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.snapshot.Node
import com.google.firebase.firestore.util.AsyncQueue
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.iab.omid.library.jungroup.adsession.AdSession
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration
import com.iab.omid.library.jungroup.adsession.AdSessionContext
import com.iab.omid.library.jungroup.adsession.CreativeType
import com.iab.omid.library.jungroup.adsession.ImpressionType
import com.iab.omid.library.jungroup.adsession.Owner
import com.iab.omid.library.jungroup.adsession.Partner
import crash.CrashLog
import crash.EventLogger
import crash.EventReceiver
import crash.OriginEventLogger
import database.Checks
import database.ChildLookup
import app.snapshot.ChildKey as ChildName
import app.snapshot.NamedNode as NamedChild
import database.NodeIndex
import database.TreeEntry
import database.ViewState
import database.WriteRef
import errors.Failures
import images.ImageDefaults
import images.ImageRegistry
import io.bidmachine.AdProcessCallback
import io.bidmachine.InstallInfoProvider
import io.bidmachine.TrackEventType
import io.bidmachine.a1_2
import io.bidmachine.iab.mraid.p_2
import io.bidmachine.k1
import io.bidmachine.media3.common.q_2
import io.bidmachine.media3.common.util.v_2
import io.bidmachine.media3.container.u_2
import io.bidmachine.media3.exoplayer.source.i1
import io.bidmachine.media3.exoplayer.source.r0_2
import io.bidmachine.media3.extractor.e0
import io.bidmachine.media3.extractor.j_2
import io.bidmachine.media3.extractor.m_2
import io.bidmachine.media3.extractor.o_2
import io.bidmachine.media3.extractor.ts.a0_2
import io.bidmachine.q0_2
import io.bidmachine.rendering.model.d0_2
import io.bidmachine.rendering.model.f0
import io.bidmachine.rendering.model.t0_2
import io.bidmachine.rendering.model.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevels
import logging.Logger
import media.FormatPublisher
import org.json.JSONObject
import reflect.TypeDescriptor
import tasks.AdFormTask
import tasks.RenderTask
import tasks.ShowTask
import text.SeparatorJoiner
import util.Helpers
import websocket.HandshakeException
import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URI
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import plugins.HttpPlugin
import kotlin.reflect.typeOf

/**
 * Shared implementation for several small roles; [kind] selects the role and
 * [primary], [secondary] and [tertiary] hold that role's state.
 */
class Multiplexer :
    HttpPlugin,
    ChildLookup,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    EventLogger,
    EventReceiver,
    ViewBinding,
    io.bidmachine.core.b_2,
    io.bidmachine.tracking.b_2,
    p_2,
    io.bidmachine.media3.extractor.text.d,
    a0_2,
    io.bidmachine.util.network.f {
    /**
     * Set once by each constructor. Only toString reads it, and kind 1 is the only value it treats
     * in a special way.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on the constructor: a Context, a reader, a URI, a format, a
     * child name for tree nodes, and so on.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Some roles replace it after construction, such as the chosen extractor, the
     * scheduled future or the timestamp adjuster.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Several roles use it as changing state, such as the look-ahead line, the current
     * input, the pending latch or the ad session.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so the caller or a later method must fill them before any
     * method that casts them to non-null types runs; c() is one method that does this.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Keeps the application context instead of the given one, so this instance does not hold on to
     * the passed context.
     */
    constructor(context: Context) {
        kind = 12
        primary = context.applicationContext
        secondary = ImageDefaults.DEFAULT
        tertiary = ImageRegistry()
    }

    /**
     * Holds the context, ad callbacks and an optional measurer that the ad-view callback methods
     * e, f, i, n and o read; o() checks for a null measurer before using it.
     */
    constructor(context: Context, callbacks: io.bidmachine.unified.h, measurer: io.bidmachine.measurer.a_2?) {
        kind = 17
        primary = context
        secondary = callbacks
        tertiary = measurer
    }

    /**
     * Holds the download target, an optional temp directory and the application context;
     * b(connection) uses the cache directory when the temp directory is null.
     */
    constructor(context: Context, target: File, tempDir: File?) {
        kind = 29
        primary = target
        secondary = tempDir
        tertiary = context.applicationContext
    }

    /**
     * Sets up routing-change notification on the track, delivered through a Handler on the calling
     * thread's looper. The !! makes construction throw on a thread that has no Looper.
     */
    constructor(audioTrack: AudioTrack, listener: io.bidmachine.media3.exoplayer.audio.f) {
        kind = 19
        primary = audioTrack
        secondary = listener
        tertiary = RoutingChangeListener(this, 1)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(tertiary as RoutingChangeListener, handler)
    }

    /**
     * The fresh Any in secondary serves only as the lock for logEvent. tertiary stays null until
     * logEvent creates a latch.
     */
    constructor(logger: OriginEventLogger) {
        kind = 11
        secondary = Any()
        primary = logger
    }

    /**
     * Holds the state that onComplete needs to either report a failure or go on with the phone
     * verification flow.
     */
    constructor(auth: FirebaseAuth, options: PhoneAuthOptions, recaptchaToken: String?) {
        kind = 7
        primary = options
        secondary = recaptchaToken
        tertiary = auth
    }

    /**
     * Holds what then() passes, together with the fetched token, to the user's auth instance.
     */
    constructor(user: FirebaseUser, email: String?, settings: ActionCodeSettings?) {
        kind = 6
        primary = email
        secondary = settings
        tertiary = user
    }

    /**
     * secondary starts as null and is expected to hold a ScheduledFuture before removeDelayedTask
     * is called.
     */
    constructor(queue: AsyncQueue, task: Runnable) {
        kind = 2
        tertiary = queue
        primary = task
    }

    /**
     * secondary must be a JSON object string with a boolean forVideo and an optional customData,
     * which startSession reads.
     */
    constructor(partner: Partner, sessionData: String) {
        kind = 4
        primary = partner
        secondary = sessionData
    }

    /**
     * The referrer client is built from the application context and is only stored here; nothing
     * in this constructor connects it.
     */
    constructor(provider: InstallInfoProvider, context: Context) {
        kind = 16
        tertiary = provider
        val applicationContext = context.applicationContext
        primary = applicationContext
        val client = InstallReferrerClient.newBuilder(applicationContext).build()
        secondary = client
    }

    /**
     * secondary, the chosen extractor, starts as null, so the first sniffExtractor call does the
     * selection.
     */
    constructor(factory: io.bidmachine.media3.extractor.p_2) {
        kind = 22
        primary = factory
    }

    constructor(nativeAd: io.bidmachine.nativead.MultiCallback) {
        kind = 15
        primary = nativeAd
        secondary = ConcurrentHashMap<Any, Any>()
        tertiary = q0_2()
    }

    /**
     * The map, keyed by view id, is filled by runAnimation and read by restartAnimation and
     * animateVisibility.
     */
    constructor(scope: io.bidmachine.rendering.internal.state.b_2, dispatchers: io.bidmachine.rendering.internal.f) {
        kind = 26
        primary = scope
        secondary = dispatchers
        tertiary = ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.a_2>()
    }

    constructor(creative: f0, store: d0_2, items: List<*>) {
        kind = 28
        primary = creative
        secondary = store
        tertiary = items
    }

    constructor(model: z, name: String, values: ArrayList<*>) {
        kind = 27
        primary = model
        secondary = values
        val locale = Locale.ENGLISH
        tertiary = androidx.media3.extractor.text.cea.a_2.l(locale, name, locale)
    }

    /**
     * Takes kind as its last argument. Tree nodes use kind 1 with (child name, parent node,
     * entry), which getPath, reconcile, visitAll and resolveChild rely on.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * primary holds the built format; c() sends it to a new track, and a() swaps it for a copy
     * when the offset changes.
     */
    constructor(mimeType: String) {
        kind = 24
        val builder = io.bidmachine.media3.common.p_2()
        builder.l = io.bidmachine.media3.common.f0.p("video/mp2t")
        builder.m = io.bidmachine.media3.common.f0.p(mimeType)
        primary = q_2(builder)
    }

    /**
     * If reflecting the full generic type throws, the key is still built from the class, with a
     * null type. The config factory and body are kept for prepare().
     */
    constructor(name: String, createConfiguration: () -> Any?, body: (Any?) -> Unit) {
        kind = 0
        primary = createConfiguration
        secondary = body
        val type = try {
            typeOf<PluginInstance<Any?>>()
        } catch (e: Throwable) {
            null
        }
        val typeDescriptor = TypeDescriptor(PluginInstance::class, type)
        tertiary = PluginKey(name, typeDescriptor)
    }

    /**
     * secondary holds lines pushed back ahead of the reader, which hasNext drains before it reads
     * more; tertiary holds the current look-ahead line.
     */
    constructor(pendingLines: ArrayDeque<String>, reader: BufferedReader) {
        kind = 21
        secondary = pendingLines
        primary = reader
    }

    /**
     * Copying the list keeps later changes to the caller's list from affecting this instance.
     * secondary stores start and end per cue in input order, and tertiary holds the same times
     * sorted; cues [1000,2000] and [500,1500] give [1000,2000,500,1500] and [500,1000,1500,2000].
     */
    constructor(cues: ArrayList<io.bidmachine.media3.extractor.text.webvtt.c>) {
        kind = 23
        primary = Collections.unmodifiableList(ArrayList(cues))
        secondary = LongArray(cues.size * 2)
        for (i in 0 until cues.size) {
            val cue = cues[i]
            val index = i * 2
            val cueTimes = secondary as LongArray
            cueTimes[index] = cue.b
            cueTimes[index + 1] = cue.c
        }
        val cueTimes = secondary as LongArray
        val sortedTimes = Arrays.copyOf(cueTimes, cueTimes.size)
        tertiary = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * secondary gets one output slot per format, all null until setupTrackOutputs fills them.
     */
    constructor(closedCaptionFormats: List<*>) {
        kind = 25
        primary = closedCaptionFormats
        secondary = arrayOfNulls<e0>(closedCaptionFormats.size)
        tertiary = u_2(io.bidmachine.ads.networks.adaptiverendering.k_2(this, 21))
    }

    /**
     * Builds a chain of the given processors followed by two extra ones; with three given, the
     * array has five entries and indices 3 and 4 hold the added processors, which are also kept in
     * secondary and tertiary.
     */
    constructor(processors: Array<io.bidmachine.media3.common.audio.f>) {
        kind = 18
        val silenceSkipping = io.bidmachine.media3.exoplayer.audio.d0_2()
        val sonic = io.bidmachine.media3.common.audio.i_2()
        sonic.c = 1.0f
        sonic.d_3 = 1.0f
        val notSet = io.bidmachine.media3.common.audio.d.e
        sonic.e = notSet
        sonic.f_3 = notSet
        sonic.g = notSet
        sonic.h = notSet
        val emptyBuffer = io.bidmachine.media3.common.audio.f.a
        sonic.k = emptyBuffer
        sonic.l = emptyBuffer.asShortBuffer()
        sonic.m = emptyBuffer
        sonic.b = -1
        val allProcessors = arrayOfNulls<io.bidmachine.media3.common.audio.f>(processors.size + 2)
        primary = allProcessors
        System.arraycopy(processors, 0, allProcessors, 0, processors.size)
        secondary = silenceSkipping
        tertiary = sonic
        allProcessors[processors.size] = silenceSkipping
        allProcessors[processors.size + 1] = sonic
    }

    /**
     * With no animator registered for the view's id, onStart and then onEnd run at once, so
     * callers still get both callbacks. Otherwise it may first wait on dispatcher d() for the view
     * task, then calls b and then c with immediate set to false.
     */
    suspend fun restartAnimation(
        view: View,
        params: io.bidmachine.rendering.model.f,
        awaitView: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?,
    ) {
        val animators = tertiary as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.a_2>
        val animator = animators[view.id]
        if (animator == null) {
            onStart?.run()
            onEnd?.run()
            return
        }
        if (awaitView) {
            withContext(
                (secondary as io.bidmachine.rendering.internal.f).d(),
                io.bidmachine.rendering.internal.animation.k_2(view, null, 0) as suspend CoroutineScope.() -> Any?,
            )
        }
        animator.b(view, params)
        animator.c(view, params, onStart, onEnd, false)
    }

    /**
     * pieces must have one more entry than identifiers. After piece i, identifier 1 inserts the
     * representation id, and 2, 3 and 4 insert segment number, bandwidth and time formatted with
     * formatTags[i] in Locale.US; any other value inserts nothing. Example: pieces ["seg-",
     * ".m4s"], identifiers [2] and tag "%05d" with segment 7 give "seg-00007.m4s".
     */
    fun expand(representationId: String, segmentNumber: Long, bandwidth: Int, time: Long): String {
        val formatTags = tertiary as ArrayList<String>
        val identifiers = secondary as ArrayList<Int>
        val builder = StringBuilder()
        var i = 0
        while (true) {
            val size = identifiers.size
            val pieces = primary as ArrayList<String>
            if (i >= size) {
                // The trailing piece is appended once all identifiers are used; a pieces list that
                // is too short throws IndexOutOfBoundsException here.
                return builder.append(pieces[identifiers.size]).toString()
            }
            builder.append(pieces[i])
            if (identifiers[i] == 1) {
                builder.append(representationId)
            } else if (identifiers[i] == 2) {
                builder.append(String.format(Locale.US, formatTags[i], segmentNumber))
            } else if (identifiers[i] == 3) {
                builder.append(String.format(Locale.US, formatTags[i], bandwidth))
            } else if (identifiers[i] == 4) {
                builder.append(String.format(Locale.US, formatTags[i], time))
            }
            i++
        }
    }

    /**
     * The future is checked before removeDelayedTask runs, because that method requires a non-null
     * future. Cancelling with false does not interrupt a task that is already running.
     */
    fun cancelScheduledTask() {
        (tertiary as AsyncQueue).d()
        val future = secondary as ScheduledFuture<*>?
        if (future != null) {
            future.cancel(false)
            removeDelayedTask()
        }
    }

    /**
     * For each caption format, this creates a track of type 3 with an id from the generator and
     * checks that the MIME type is cea-608 or cea-708. It then publishes a rebuilt format that
     * copies selected fields of the input format and stores the output at the same index.
     */
    fun setupTrackOutputs(extractorOutput: o_2, idGenerator: io.bidmachine.media3.extractor.ts.e0) {
        val trackOutputs = secondary as Array<e0?>
        for (i in trackOutputs.indices) {
            idGenerator.a()
            idGenerator.c()
            val output = extractorOutput.track(idGenerator.c, 3)
            val ccFormat = (primary as List<*>)[i] as q_2
            val mimeType = ccFormat.n
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            io.bidmachine.media3.common.util.a_2.b("Invalid closed caption MIME type provided: $mimeType", valid)
            var formatId = ccFormat.a
            // A format without its own id takes the generator's current e value as its id.
            if (formatId == null) {
                idGenerator.c()
                formatId = idGenerator.e as String
            }
            val builder = io.bidmachine.media3.common.p_2()
            builder.a = formatId
            builder.l = io.bidmachine.media3.common.f0.p("video/mp2t")
            builder.m = io.bidmachine.media3.common.f0.p(mimeType)
            builder.e = ccFormat.e
            builder.d = ccFormat.d_3
            builder.H = ccFormat.I
            builder.p = ccFormat.q
            FormatPublisher.publish(builder, output)
            trackOutputs[i] = output
        }
    }

    /**
     * Skips both formatting and stack-trace capture when the logger's level is above the lowest,
     * and otherwise logs at level 1.
     */
    fun logDebug(message: String, throwable: Throwable?, vararg args: Any?) {
        if (isLoggable()) {
            var text = formatMessage(message, *args)
            if (throwable != null) {
                val writer = StringWriter()
                throwable.printStackTrace(PrintWriter(writer))
                text = text + "\n" + writer.toString()
            }
            val logger = primary as Logger
            val tag = secondary as String
            logger.log(1, tag, text)
        }
    }

    /**
     * Logs at level 4 no matter what the logger's level is, always with the throwable's stack
     * trace appended.
     */
    fun logError(message: String, throwable: Throwable) {
        val text = formatMessage(message)
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val fullText = text + "\n" + writer.toString()
        val logger = primary as Logger
        val tag = secondary as String
        logger.log(4, tag, fullText)
    }

    /**
     * Walks the subtree depth-first, each node before its children. Children are always visited
     * with includeSelf set to true, so only the starting node can be skipped.
     */
    fun visitAll(visitor: Logger, includeSelf: Boolean) {
        if (includeSelf) {
            (visitor.target as Repo).b(this, visitor.level)
        }
        // Entries are copied into an array first, so changes to the children map during the visit
        // do not alter which children are visited.
        val entries = (tertiary as TreeEntry).children.entries.toTypedArray()
        for (i in entries.indices) {
            val entry = entries[i] as Map.Entry<*, *>
            // Each child is wrapped in a kind-1 node with this node as its parent, so getPath
            // works from inside the visitor.
            Multiplexer(entry.key as ChildName, this, entry.value as TreeEntry, 1).visitAll(visitor, true)
        }
    }

    /**
     * Returns field e of the input set by the last sniffExtractor call, or -1 before any input has
     * been set.
     */
    fun getPosition(): Long {
        val input = tertiary as j_2?
        if (input != null) {
            return input.e
        }
        return -1L
    }

    /**
     * Builds the HTTP upgrade request from the URI in primary, the key in secondary and the extra
     * headers in tertiary, and ends it with an empty line. Example: host h, port 8080, path /chat
     * and query x=1 give "GET /chat?x=1 HTTP/1.1" and "Host: h:8080".
     */
    fun buildHandshake(): ByteArray {
        val extraHeaders = tertiary as HashMap<String, String?>
        val uri = primary as URI
        val path = uri.path
        val query = uri.query
        val target = StringBuilder(path).append(if (query == null) "" else "?" + query).toString()
        val host = uri.host
        // A port of -1 means the URI named none, so only the host is sent.
        val hostHeader = if (uri.port != -1) host + ":" + uri.port else host
        val headers = LinkedHashMap<String, String?>()
        headers["Host"] = hostHeader
        headers["Upgrade"] = "websocket"
        headers["Connection"] = "Upgrade"
        headers["Sec-WebSocket-Version"] = "13"
        headers["Sec-WebSocket-Key"] = secondary as String
        // Extra headers are added only under names not already present, so the five fixed headers
        // cannot be replaced by them; name matching is case-sensitive.
        for (name in extraHeaders.keys) {
            if (!headers.containsKey(name)) {
                headers[name] = extraHeaders[name]
            }
        }
        val request = StringBuilder("GET " + target + " HTTP/1.1\r\n")
        var headerLines = ""
        for (name in headers.keys) {
            headerLines = headerLines + name + ": " + headers[name] + "\r\n"
        }
        // The request is encoded with the platform default charset and returned as a fresh copy of
        // those bytes.
        val bytes = (request.append(headerLines).toString() + "\r\n").toByteArray(Charset.defaultCharset())
        val result = ByteArray(bytes.size)
        System.arraycopy(bytes, 0, result, 0, bytes.size)
        return result
    }

    /**
     * Builds the path by recursing up the parent chain. A root node without a name gives the empty
     * path Path.e, a root with a name gives a one-segment path, and a child must have a name.
     */
    fun getPath(): Path {
        val parent = secondary as Multiplexer?
        val name = primary as ChildName?
        if (parent != null) {
            Checks.assertTrue(name != null)
            return parent.getPath().g(name)
        }
        if (name != null) {
            return Path(name)
        }
        return Path.e
    }

    /**
     * Keeps one look-ahead line in tertiary. Repeated calls do not consume anything until nextLine
     * clears it, and a false return leaves tertiary null.
     */
    @Throws(IOException::class)
    fun hasNext(): Boolean {
        val pendingLines = secondary as ArrayDeque<String>
        if (tertiary as String? == null) {
            if (!pendingLines.isEmpty()) {
                // Pushed-back lines are returned as they are, without trimming and even when
                // blank.
                tertiary = pendingLines.poll()
                return true
            }
            var line: String
            do {
                val read = (primary as BufferedReader).readLine()
                tertiary = read
                if (read == null) {
                    return false
                }
                // Trimming removes every char up to and including the space, which covers control
                // characters, and lines that are empty after that are skipped.
                line = read.trim { it <= ' ' }
                tertiary = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * Each call replaces the input with a new one at the given position. Once an extractor has
     * been chosen, later calls keep it and return without passing output to it again.
     */
    fun sniffExtractor(
        dataReader: io.bidmachine.media3.datasource.h,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: r0_2,
    ) {
        val input = j_2(dataReader, position, length)
        tertiary = input
        if (secondary != null) {
            return
        }
        val extractors = (primary as io.bidmachine.media3.extractor.p_2).createExtractors(uri, responseHeaders)
        val sniffFailures = FrozenList.builderWithSize(extractors.size)
        // With exactly one candidate, it is taken without sniffing. With several, they are tried
        // in order and the first whose b accepts the input wins.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.b(input)) {
                        secondary = extractor
                        break
                    }
                    sniffFailures.add(extractor.getSniffFailureDetails())
                } catch (e: EOFException) {
                    // Not enough data to decide; the next extractor is tried.
                } finally {
                    // After each try, the check covers two cases: either an extractor was chosen,
                    // or the input's e is back at the start position. The input's g is reset to 0
                    // before the next candidate runs.
                    io.bidmachine.media3.common.util.a_2.i(secondary != null || input.e == position)
                    input.g = 0
                }
            }
            // When no candidate accepts, the exception message lists every candidate, mapped
            // through the given transform and joined with commas.
            if (secondary == null) {
                val message = "None of the available extractors (" +
                    SeparatorJoiner(", ").join(
                        ListTransforms.transform(
                            FrozenList.copyOf(extractors),
                            io.bidmachine.media3.exoplayer.dash.a_2(2),
                        ),
                    ) +
                    ") could read the stream."
                val failures = sniffFailures.build()
                val exception = i1(message, null, false, 1)
                FrozenList.copyOfList(failures)
                throw exception
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as m_2).c(output)
    }

    fun isLoggable(): Boolean = LogLevels.ordinal((primary as Logger).level) <= 0

    fun removeDelayedTask() {
        // The future is cleared before this task is removed from the queue's list b; the second
        // check reports when the task was not in that list.
        a1_2.D(secondary as ScheduledFuture<*>? != null, "Caller should have verified scheduledFuture is non-null.")
        secondary = null
        a1_2.D((tertiary as AsyncQueue).b.remove(this), "Delayed task not found.")
    }

    /**
     * Returns the look-ahead line and clears it so the next call reads a new one. At the end of
     * input it calls okio.a_2.q() and returns null.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (hasNext()) {
            val line = tertiary as String?
            tertiary = null
            return line
        }
        okio.a_2.q()
        return null
    }

    /**
     * Walks the path one segment at a time and wraps each step in a kind-1 node; an empty path
     * returns this node.
     */
    fun resolveChild(path: Path): Multiplexer {
        var remaining = path
        var name = remaining.q()
        var node = this
        while (true) {
            val entry = node.tertiary as TreeEntry
            if (name == null) {
                return node
            }
            // A missing child gets a new empty entry that is not put into the parent's map here;
            // reconcile adds it once it has a value or children.
            val child = if (entry.children.containsKey(name)) entry.children[name] as TreeEntry else TreeEntry()
            node = Multiplexer(name, node, child, 1)
            remaining = remaining.v()
            name = remaining.q()
        }
    }

    /**
     * String.format runs only when args are given, so a message containing % is kept as it is
     * without args. With prefix "Net", message "x=%d" and arg 3, the result is "Net - x=3"; the
     * formatting uses the default locale.
     */
    fun formatMessage(message: String, vararg args: Any?): String {
        val prefix = tertiary as String?
        var text = message
        if (args.size > 0) {
            text = String.format(text, *args)
        }
        if (prefix == null) {
            return text
        }
        return prefix + " - " + text
    }

    /**
     * Makes each ancestor's children map match this entry's state after a change, and stops at the
     * root or at the first level where nothing changed.
     */
    fun reconcile() {
        val entry = tertiary as TreeEntry
        val parent = secondary as Multiplexer?
        if (parent != null) {
            val name = primary as ChildName
            val parentEntry = parent.tertiary as TreeEntry
            val isEmpty = entry.value == null && entry.children.isEmpty()
            val siblings = parentEntry.children
            val contained = siblings.containsKey(name)
            // An entry with no value and no children is dropped from its parent. The parent is
            // then checked again, since it may now be empty too.
            if (isEmpty && contained) {
                siblings.remove(name)
                parent.reconcile()
                return
            }
            // A new non-empty entry is put into its parent, and the step repeats upward so that
            // new ancestors created by resolveChild get attached as well.
            if (!isEmpty && !contained) {
                siblings.put(name, entry)
                parent.reconcile()
            }
        }
    }

    /**
     * Logs at level 3 no matter what the logger's level is.
     */
    fun logWarning(message: String) {
        val text = formatMessage(message)
        val logger = primary as Logger
        val tag = secondary as String
        logger.log(3, tag, text)
    }

    /**
     * Needs c() to have run first, because c() sets the adjuster in secondary and the output in
     * tertiary. Each slot is read while holding the adjuster's lock.
     */
    override fun a(data: io.bidmachine.media3.common.util.p_2) {
        io.bidmachine.media3.common.util.a_2.j(secondary as io.bidmachine.media3.common.util.u_2)
        v_2.a
        val adjuster = secondary as io.bidmachine.media3.common.util.u_2
        val sampleTimeUs = synchronized(adjuster) {
            val lastAdjusted = adjuster.c
            // Uses c + b when c is not -9223372036854775807; otherwise it calls d() on the
            // adjuster.
            if (lastAdjusted != -9223372036854775807L) lastAdjusted + adjuster.b else adjuster.d()
        }
        val offsetAdjuster = secondary as io.bidmachine.media3.common.util.u_2
        val offsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        // The sample is written only when neither value equals -9223372036854775807; otherwise it
        // is dropped.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as q_2
            // When the offset differs from the format's s, a copy with r set to the offset
            // replaces primary and is sent to the output before the sample.
            if (offsetUs != format.s) {
                val builder = format.a()
                builder.r = offsetUs
                val updated = q_2(builder)
                primary = updated
                (tertiary as e0).c(updated)
            }
            val sampleSize = data.a()
            (tertiary as e0).d(data, sampleSize, 0)
            (tertiary as e0).b(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Streams the body into a temp file named "temp" plus System.nanoTime() and then moves it to
     * the target. Any failure deletes the temp file and rethrows.
     */
    @Throws(IOException::class)
    override fun b(connection: HttpURLConnection): Any? {
        val target = primary as File
        var tempDir = secondary as File?
        if (tempDir == null) {
            tempDir = (tertiary as Context).cacheDir
        }
        if (tempDir != null) {
            tempDir.mkdirs()
            if (tempDir.exists()) {
                val tempFile = File(tempDir, "temp" + System.nanoTime())
                val contentLength = connection.contentLength
                try {
                    // HttpURLConnection reports -1 when the length is unknown, so the size check
                    // is skipped in that case.
                    val expectedSize = contentLength.toLong()
                    val copied = connection.inputStream.use { input ->
                        FileOutputStream(tempFile).use { output -> Helpers.copyStream(input, output) }
                    }
                    // Bytes copied must equal the stated Content-Length, when one is stated.
                    if (expectedSize >= 0 && copied != expectedSize) {
                        throw IllegalStateException("The downloaded file size does not match the stated size")
                    }
                    target.parentFile?.mkdirs()
                    val parent = target.parentFile
                    if (parent != null && parent.exists()) {
                        // A failed rename still counts as success when the target already exists
                        // and is not empty.
                        if (!tempFile.renameTo(target) && !(Helpers.hasFile(target) && target.length() > 0L)) {
                            throw IllegalStateException("Can't rename temp file")
                        }
                        return target
                    }
                    throw IllegalStateException("Can't create target file dir " + target.parentFile?.path)
                } catch (e: Throwable) {
                    Helpers.deleteFile(tempFile)
                    throw e
                }
            }
            Failures.fail(tempDir.path, "Can't create temp dir ")
        } else {
            okio.a_2.k("Can't create temp file, temp dir is null")
        }
        return null
    }

    /**
     * Must run before a(): it stores the adjuster, opens a track of type 5 with a generated id and
     * sends it the format from primary.
     */
    override fun c(
        timestampAdjuster: io.bidmachine.media3.common.util.u_2,
        extractorOutput: o_2,
        idGenerator: io.bidmachine.media3.extractor.ts.e0,
    ) {
        secondary = timestampAdjuster
        idGenerator.a()
        idGenerator.c()
        val output = extractorOutput.track(idGenerator.c, 5)
        tertiary = output
        output.c(primary as q_2)
    }

    /**
     * A null result is replaced by a generic "Failed to track URL" error, so the report is always
     * sent with an error.
     */
    override fun d(result: Any?) {
        val error = result as io.bidmachine.utils.a_2?
        val reported = error ?: io.bidmachine.utils.a_2.c("Failed to track URL")
        q0_2.a(
            primary as List<*>,
            secondary as io.bidmachine.tracking.d,
            (tertiary as TrackEventType).getActionValue(),
            reported,
        )
    }

    override fun e(controller: io.bidmachine.iab.mraid.o_2, url: String, callback: io.bidmachine.iab.utils.m_2) {
        io.bidmachine.rendering.utils.e.b(
            primary as Context,
            url,
            io.bidmachine.utils.d(secondary as io.bidmachine.unified.h, callback),
        )
    }

    /**
     * Uses the view's r() when it is non-null, else the view's own context, and the stored context
     * only when the controller has no view.
     */
    override fun f(controller: io.bidmachine.iab.mraid.o_2, orientation: t0_2) {
        io.bidmachine.rendering.view.b_2.d
        val view = controller.e
        val context: Context?
        if (view == null) {
            context = null
        } else {
            context = view.r() ?: view.getContext()
        }
        val resolved = io.bidmachine.core.k_2.c(context ?: primary as Context, null)
        a1_2.N(resolved, orientation)
    }

    /**
     * The error is not read; the only effect is an expiry notice.
     */
    override fun g(controller: io.bidmachine.iab.mraid.o_2, error: io.bidmachine.iab.b_2) {
        (secondary as AdCallbacks).notifyExpired()
    }

    /**
     * A cue is active when start <= timeUs < end, so [1000,2000) includes 1000 but not 2000.
     * Positioned cues keep their input order, and unpositioned ones follow after sorting.
     */
    override fun getCues(timeUs: Long): List<io.bidmachine.media3.common.text.b_2> {
        val cues = primary as List<io.bidmachine.media3.extractor.text.webvtt.c>
        val result = ArrayList<io.bidmachine.media3.common.text.b_2>()
        val unpositionedCues = ArrayList<io.bidmachine.media3.extractor.text.webvtt.c>()
        var i = 0
        for (index in 0 until cues.size) {
            val cueTimes = secondary as LongArray
            val start = index * 2
            if (cueTimes[start] <= timeUs && timeUs < cueTimes[start + 1]) {
                val cue = cues[index]
                val inner = cue.a
                // Cues whose inner field e equals -Float.MAX_VALUE are held back and rebuilt
                // instead of being added as they are.
                if (inner.e == -Float.MAX_VALUE) {
                    unpositionedCues.add(cue)
                } else {
                    result.add(inner)
                }
            }
        }
        Collections.sort(
            unpositionedCues,
            io.bidmachine.ads.networks.gam.g(18) as Comparator<io.bidmachine.media3.extractor.text.webvtt.c>,
        )
        while (i < unpositionedCues.size) {
            val builder = unpositionedCues[i].a.a()
            // The sorted held-back cues get e = -1, -2, -3 and so on, in sort order, with f set to
            // 1.
            builder.e = -1 - i
            builder.f = 1
            result.add(builder.a())
            i++
        }
        return result
    }

    /**
     * Reads from the sorted times, not the per-cue pairs. With the earlier example, index 1 gives
     * 1000.
     */
    override fun getEventTime(index: Int): Long {
        val eventTimes = tertiary as LongArray
        io.bidmachine.media3.common.util.a_2.c(index >= 0)
        io.bidmachine.media3.common.util.a_2.c(index < eventTimes.size)
        return eventTimes[index]
    }

    /**
     * Always twice the number of cues, and equal times are counted once each.
     */
    override fun getEventTimeCount(): Int = (tertiary as LongArray).size

    override val key: PluginKey
        get() = tertiary as PluginKey

    /**
     * Maps an index from v_2.a that lies past the end of the sorted times to -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = tertiary as LongArray
        val index = v_2.a(eventTimes, timeUs, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    override fun getRoot(): View = primary as View

    override fun h(controller: io.bidmachine.iab.mraid.o_2) {
        ((secondary as k1).b as AdProcessCallback).processLoadSuccess()
    }

    /**
     * Sends a click notice, then opens the URL through processor e.c with listener variant 3; n()
     * does the same through e.b with variant 2.
     */
    override fun i(controller: io.bidmachine.iab.mraid.o_2, url: String, callback: io.bidmachine.iab.utils.m_2) {
        (secondary as AdCallbacks).notifyClicked()
        val context = primary as Context
        val listener = io.bidmachine.ads.networks.mraid.b_2(callback, 3)
        val processor = io.bidmachine.rendering.utils.e.c
        processor.a(context, io.bidmachine.rendering.utils.e.c(url), listener)
    }

    override fun j(controller: io.bidmachine.iab.mraid.o_2) {
        ((secondary as AdCallbacks).store as AdProcessCallback).processShown()
    }

    /**
     * Converts the error with toError and passes it to the show-failure callback.
     */
    override fun k(controller: io.bidmachine.iab.mraid.o_2, error: io.bidmachine.iab.b_2) {
        val callbacks = secondary as io.bidmachine.unified.h
        val adError = IabErrors.toError(error)
        val holder = callbacks as AdCallbacks
        (holder.store as AdProcessCallback).processShowFail(adError)
    }

    override fun onEvent(bundle: Bundle?, name: String?) {
        // Counts down only for the "_ae" event while logEvent is waiting; other names, and calls
        // with no pending latch, are ignored.
        val latch = tertiary as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Runs the plugin's body against a fresh builder, copies the builder's onClose to the instance
     * and installs each registered hook on the client in registration order.
     */
    override fun install(plugin: Any, client: PluginClient) {
        val instance = plugin as PluginInstance<*>
        val builder = PluginBuilder(instance.key, client, instance.config)
        instance.body.invoke(builder)
        instance.onClose = builder.onClose
        val hooks = builder.hooks
        val size = hooks.size
        var i = 0
        while (i < size) {
            val hook = hooks[i] as PluginHook
            i++
            hook.hook.install(client, hook.handler)
        }
    }

    override fun n(controller: io.bidmachine.iab.mraid.o_2, url: String, callback: io.bidmachine.iab.utils.m_2) {
        (secondary as AdCallbacks).notifyClicked()
        val context = primary as Context
        val listener = io.bidmachine.ads.networks.mraid.b_2(callback, 2)
        val processor = io.bidmachine.rendering.utils.e.b
        processor.a(context, io.bidmachine.rendering.utils.e.c(url), listener)
    }

    override fun o(controller: io.bidmachine.iab.mraid.o_2) {
        val callbacks = secondary as io.bidmachine.unified.h
        // The measurer step and the finished callback depend on controller flags b and c, but
        // processClosed runs in every case and comes last.
        if (controller.b.get()) {
            val measurer = tertiary as io.bidmachine.measurer.a_2?
            if (measurer != null) {
                io.bidmachine.core.k_2.m(io.bidmachine.measurer.c(measurer, 1))
            }
            if (controller.c.get()) {
                ((callbacks as k1).b as AdProcessCallback).processFinished()
            }
        }
        ((callbacks as k1).b as AdProcessCallback).processClosed()
    }

    /**
     * On success, or on an error that is not one of the two special kinds, the flow continues
     * through auth.zza.
     */
    override fun onComplete(task: Task<Any?>) {
        val options = primary as PhoneAuthOptions
        if (!task.isSuccessful) {
            val exception = task.exception
            com.bytedance.sdk.openadsdk.core.a_2.A(
                "Error while validating application identity: ",
                if (exception != null) exception.message else "",
                "FirebaseAuth",
            )
            // Errors of type auth.e, and auth errors whose code ends in UNAUTHORIZED_DOMAIN, go to
            // FirebaseAuth.zza with the options and the recaptcha token, and the flow stops here.
            if (exception != null &&
                (
                    exception is com.google.firebase.auth.e ||
                        exception is FirebaseAuthException && exception.errorCode.endsWith("UNAUTHORIZED_DOMAIN")
                    )
            ) {
                FirebaseAuth.zza(exception as FirebaseException, options, secondary as String?)
                return
            }
            Log.e("FirebaseAuth", "Proceeding without any application identifier.")
        }
        // A failed task has no result, so the flow goes on with none.
        (tertiary as FirebaseAuth).zza(options, if (task.isSuccessful) task.result as zzh else null)
    }

    override fun onSuccess(result: Any?) {
        result as String?
    }

    /**
     * Returns the candidate nearest to child on the requested side in index order: the smallest
     * one after it, or with reverse the largest one before it. With children a, b and c and child
     * b, the result is c, or a with reverse.
     */
    override fun nextChild(index: NodeIndex, child: NamedChild, reverse: Boolean): NamedChild? {
        var serverNode = tertiary as Node?
        if (serverNode == null) {
            // A server node stored in tertiary takes precedence over the one held by the view
            // state.
            serverNode = (secondary as ViewState).serverNode()
        }
        val writeRef = primary as WriteRef
        val writeLog = writeRef.writeLog
        val treePath = writeRef.treePath
        val childWrites = writeLog.writes.childWrites(treePath)
        // A complete node built from the writes alone is used as it is; otherwise the writes are
        // applied over the server node, and with neither the result is null.
        var candidates = childWrites.completeNode(Path.e) as Iterable<NamedChild>?
        var best: NamedChild? = null
        if (candidates == null) {
            if (serverNode == null) {
                return best
            }
            candidates = childWrites.apply(serverNode) as Iterable<NamedChild>
        }
        for (candidate in candidates) {
            if ((if (reverse) index.compare(child, candidate) else index.compare(candidate, child)) > 0 &&
                (best == null || (if (reverse) index.compare(best, candidate) else index.compare(candidate, best)) < 0)
            ) {
                best = candidate
            }
        }
        return best
    }

    /**
     * Builds the config, lets the caller adjust it, and wraps key, config and body into an
     * instance; install() runs the body later.
     */
    override fun prepare(block: (Any?) -> Unit): Any {
        val config = (primary as () -> Any?).invoke()
        block.invoke(config)
        return PluginInstance(tertiary as PluginKey, config, secondary as (Any?) -> Unit)
    }

    override fun r(controller: io.bidmachine.iab.mraid.o_2, error: io.bidmachine.iab.b_2) {
        val callbacks = secondary as io.bidmachine.unified.h
        val adError = IabErrors.toError(error)
        val holder = callbacks as AdCallbacks
        (holder.store as AdProcessCallback).processLoadFail(adError)
    }

    override fun s(controller: io.bidmachine.iab.mraid.o_2, url: String) {
    }

    /**
     * The lock lets only one event wait at a time. The latch is created before the event is
     * logged, so a callback that arrives during logging still releases the wait.
     */
    override fun logEvent(bundle: Bundle) {
        synchronized(secondary!!) {
            val log = CrashLog.instance
            log.debug("Logging event _ae to Firebase Analytics with params " + bundle)
            tertiary = CountDownLatch(1)
            (primary as OriginEventLogger).logEvent(bundle)
            log.debug("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 ms; a timeout or an interrupt is logged and the method returns
                // anyway.
                if ((tertiary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    log.debug("App exception callback received from Analytics listener.")
                } else {
                    log.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Clearing the latch makes later "_ae" events, arriving after this wait, do nothing.
            tertiary = null
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Reading the result of a failed task throws, so this step only works after a successful
        // token task; a null token fails checkNotNull.
        val result = task.result as GetTokenResult
        return FirebaseAuth.getInstance((tertiary as FirebaseUser).zza())
            .zza(Preconditions.checkNotNull(result.token), primary as String?, secondary as ActionCodeSettings?)
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                // Tree nodes print their name, or "<anon>" for a root without a name, then the
                // entry's own description indented with a tab.
                val name = primary as ChildName?
                return "" + (if (name == null) "<anon>" else name.name) + "\n" +
                    (tertiary as TreeEntry).describe("\t")
            }
            else -> return super.toString()
        }
    }

    /**
     * Registers the animator for the view's id, replacing any earlier one, then may wait for the
     * view and calls b only; c runs later through restartAnimation or animateVisibility.
     */
    suspend fun runAnimation(
        view: View,
        animator: io.bidmachine.rendering.internal.animation.a_2,
        params: io.bidmachine.rendering.model.f,
        awaitView: Boolean,
    ) {
        val animators = tertiary as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.a_2>
        animators[view.id] = animator
        if (awaitView) {
            withContext(
                (secondary as io.bidmachine.rendering.internal.f).d(),
                io.bidmachine.rendering.internal.animation.k_2(view, null, 0) as suspend CoroutineScope.() -> Any?,
            )
        }
        animator.b(view, params)
    }

    /**
     * Works like restartAnimation but skips b and passes immediate on to c.
     */
    suspend fun animateVisibility(
        view: View,
        params: io.bidmachine.rendering.model.f,
        immediate: Boolean,
        awaitView: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?,
    ) {
        val animators = tertiary as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.a_2>
        val animator = animators[view.id]
        if (animator == null) {
            onStart?.run()
            onEnd?.run()
            return
        }
        if (awaitView) {
            withContext(
                (secondary as io.bidmachine.rendering.internal.f).d(),
                io.bidmachine.rendering.internal.animation.k_2(view, null, 0) as suspend CoroutineScope.() -> Any?,
            )
        }
        animator.c(view, params, onStart, onEnd, immediate)
    }

    /**
     * Launches the show task on dispatcher c() and returns before it finishes; renderAdForm uses
     * dispatcher d() in the same way.
     */
    fun showAdForm(
        adForm: io.bidmachine.rendering.internal.adform.a_2,
        params: io.bidmachine.rendering.model.f,
        onStart: io.bidmachine.rendering.internal.controller.i_2? = null,
        onFinish: io.bidmachine.rendering.internal.controller.i_2? = null,
    ) {
        (primary as CoroutineScope).launch(
            (secondary as io.bidmachine.rendering.internal.f).c(),
            block = ShowTask(this, adForm, params, onStart, onFinish, null, 1) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun startSession(view: WebView) {
        val sessionData = secondary as String
        val params = JSONObject(sessionData)
        // getBoolean throws when forVideo is missing; a forVideo of true gives media events to
        // JavaScript, and false leaves them with no owner.
        val forVideo = params.getBoolean("forVideo")
        val customData = Helpers.optStringOrNull(params, "customData")
        var owner = Owner.NONE
        if (forVideo) {
            owner = Owner.JAVASCRIPT
        }
        try {
            val context = AdSessionContext.createHtmlAdSessionContext(primary as Partner, view, null, customData)
            if (context == null) {
                HyprMXLog.e("OpenMeasurementJSAdSession", "OM AdSessionContext is null.")
            } else {
                val configuration = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.DEFINED_BY_JAVASCRIPT,
                    ImpressionType.DEFINED_BY_JAVASCRIPT,
                    Owner.JAVASCRIPT,
                    owner,
                    false,
                )
                if (configuration == null) {
                    HyprMXLog.e("OpenMeasurementJSAdSession", "OM AdSessionConfiguration is null.")
                } else {
                    // Any null step or IllegalArgumentException is logged and leaves tertiary
                    // unchanged, so without an earlier session the register and start calls below
                    // are skipped.
                    tertiary = AdSession.createAdSession(configuration, context)
                    if (tertiary == null) {
                        HyprMXLog.e("OpenMeasurementJSAdSession", "OM AdSession is null.")
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            HyprMXLog.e(
                "OpenMeasurementJSAdSession",
                "Error creating or configuring open measurement ad session: " + e.localizedMessage,
            )
        }
        val session = tertiary as AdSession?
        session?.registerAdView(view)
        val startedSession = tertiary as AdSession?
        startedSession?.start()
    }

    fun renderAdForm(
        adForm: io.bidmachine.rendering.internal.b_2,
        params: io.bidmachine.rendering.model.f,
        listener: io.bidmachine.rendering.internal.j_2,
    ) {
        (primary as CoroutineScope).launch(
            (secondary as io.bidmachine.rendering.internal.f).d(),
            block = RenderTask(this, adForm, params, listener, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }

    companion object {
        @JvmStatic
        fun checkUpgradeHeaders(headers: HashMap<*, *>) {
            // Keys are looked up in lower case and the values must equal "websocket" and "upgrade"
            // exactly, so the caller must lower-case the server's headers first.
            if ("websocket" != headers["upgrade"]) {
                throw HandshakeException("connection failed: missing header field in server handshake: Upgrade")
            }
            if ("upgrade" != headers["connection"]) {
                throw HandshakeException("connection failed: missing header field in server handshake: Connection")
            }
        }

        @JvmStatic
        fun checkStatusLine(statusLine: String) {
            // Reads characters 9 to 11, so "HTTP/1.1 101 Switching Protocols" gives 101. A shorter
            // line throws StringIndexOutOfBoundsException, and non-digits throw
            // NumberFormatException.
            val statusCode = statusLine.substring(9, 12).toInt()
            if (statusCode == HttpURLConnection.HTTP_PROXY_AUTH) {
                throw HandshakeException("connection failed: proxy authentication not supported")
            }
            if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw HandshakeException("connection failed: 404 not found")
            }
            // Codes 407 and 404 get their own messages above; any other code except 101 is
            // rejected here.
            if (statusCode != 101) {
                throw HandshakeException("connection failed: unknown status code " + statusCode)
            }
        }

        /**
         * Runs the ad form task on the manager's d() dispatcher and returns its result to the
         * caller.
         */
        @JvmStatic
        suspend fun runAdFormTask(
            manager: Multiplexer,
            adForm: io.bidmachine.rendering.internal.adform.a_2,
        ): Any? =
            withContext(
                (manager.secondary as io.bidmachine.rendering.internal.f).d(),
                AdFormTask(adForm, null, 5) as suspend CoroutineScope.() -> Any?,
            )
    }
}
