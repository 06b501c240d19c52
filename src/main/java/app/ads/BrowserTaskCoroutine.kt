/*
 * Collects small task bodies, each taking the object it acts on as its only argument and casting
 * that object's fields to the types it expects. The methods share no state with each other. Their
 * effects land on the objects passed in, such as list removals, cleared maps, a rewritten journal
 * or a cached path, so later calls on the same object see them.
 */
package app.ads

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import cache.JournalCache
import com.hyprmx.android.sdk.core.HyprMXController
import com.hyprmx.android.sdk.utility.HyprMXLog
import app.crashlytics.ComponentHolder
import app.errors.RenderError as RenderingError
import files.erase
import files.isAvailable
import io.bidmachine.media3.exoplayer.b0
import io.bidmachine.nativead.tasks.d
import io.bidmachine.nativead.tasks.h
import io.bidmachine.nativead.tasks.i_2
import io.bidmachine.rendering.internal.adform.a_2
import io.bidmachine.rendering.internal.b_2
import io.bidmachine.rendering.internal.controller.c0
import io.bidmachine.rendering.internal.k_2
import io.bidmachine.rendering.model.m0
import io.bidmachine.util.download.m_2
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.support.Multiplexer
import okio.blackholeSink
import okio.buffer
import preferences.PreferenceListener
import request.RequestManager
import state.StateSnapshot
import seltanex.coroutines.PictureStoreManager

/**
 * Bodies of small coroutine tasks, one per operation.
 */
class BrowserTaskCoroutine {
    fun webViewLoadStarted(url: String) {
        HyprMXLog.d("HyprMXBrowserPresenter", "webViewLoadStarted $url")
    }

    /**
     * The listener registers itself on the preferences it supplies itself; SharedPreferences holds
     * listeners only weakly, so the caller must keep a reference to it.
     */
    fun registerPreferenceListener(listener: PreferenceListener) {
        listener.sharedPreferences().registerOnSharedPreferenceChangeListener(listener)
    }

    fun removeTask(task: d) {
        val driver = task.h as b0
        val manager = driver.d_3 as ComponentHolder
        (manager.septenary as MutableList<Any?>).remove(task)
        // Runs after the removal so the check sees the list without this task.
        manager.checkLoadComplete()
    }

    fun removeHandler(task: h) {
        task.d.d(task)
    }

    fun notifyTask(task: d) {
        (task.h as i_2).a(task)
    }

    fun readAdSource(adapter: a_2): Any? = adapter.s()

    fun readRenderView(view: b_2): Any? = view.e

    fun releaseAnimations(multiplexer: Multiplexer) {
        val animators = multiplexer.tertiary as MutableMap<Int, io.bidmachine.rendering.internal.animation.a_2>
        animators.forEach { entry ->
            entry.value.a()
        }
        // Cleared after the loop rather than inside it, so the map is not changed while forEach
        // walks it.
        animators.clear()
    }

    fun startController(controller: c0) {
        val adsQueue = controller.p
        val callback = controller.c_3
        val part = controller.t().b.d
        // Branches are tried in order: an empty part fails with code 4 before either callback
        // check runs, and if no branch matches nothing happens.
        when {
            part.isEmpty() -> controller.d(RenderingError("AdPhase does not contain any ads part", 4))
            callback.b() -> if (callback.c(true)) controller.d_3.b(controller)
            callback.d() -> {
                // adsQueue is the controller's own p, so this fills the controller's queue, and
                // the check below also counts any earlier entries.
                adsQueue.addAll(controller.a(part, io.bidmachine.rendering.internal.controller.j_2(controller, 0)))
                if (adsQueue.isEmpty()) {
                    controller.d(RenderingError("No supported ads found for the given parameters", 4))
                } else {
                    // The e and f parts are converted into q and r only when ads were queued; the
                    // failure path leaves them untouched.
                    val vastPart = controller.t().b.e
                    controller.q += controller.a(vastPart, io.bidmachine.rendering.internal.controller.j_2(controller, 1))
                    val omsdkPart = controller.t().b.f
                    controller.r += omsdkPart.map { source: m0 -> k_2(source, controller.b(source.a)) }
                }
            }
        }
    }

    fun deleteFile(file: File) {
        file.erase()
    }

    fun cleanDownloadCache(manager: m_2) {
        // The same counter goes to the per-file predicate and to the log message below, so
        // whatever the predicate records reaches the log.
        val message = Ref.IntRef()
        val folder = manager.b
        val messageLambda = CallbackLambda(
            message,
            4
        )
        if (folder != null && folder.isAvailable()) {
            // An error stops the scan silently and keeps the files already erased. The log call
            // below still runs, as it also does for a missing or unavailable folder.
            try {
                folder.listFiles()?.forEach { file: File? ->
                    if (file != null && messageLambda.invoke(file) == true) {
                        file.erase()
                    }
                }
            } catch (error: Throwable) {
                // Failures while clearing the folder are ignored.
            }
        }
        manager.e.a("DownloadManager", io.bidmachine.util.cache.j_2(message, 1))
    }

    fun flushBuffers(stream: JournalCache) {
        synchronized(stream) {
            // Holding the cache's monitor serializes this with other code that locks it; an
            // uninitialized or closed cache is left alone.
            if (!stream.initialized || stream.closed) return
            try {
                stream.cleanUp()
            } catch (e: IOException) {
                stream.cleanupFailed = true
            }
            try {
                // A cleanup failure above is only flagged and still reaches this check: 1999
                // writes skip the rebuild, 2000 trigger it.
                if (stream.writeCount >= 2000) stream.writeJournal()
            } catch (e: IOException) {
                stream.journalFailed = true
                // The writer becomes a buffered sink that discards everything, so later journal
                // writes go nowhere instead of failing.
                stream.journalWriter = blackholeSink().buffer()
            }
        }
    }

    fun coreJsFilePath(store: PictureStoreManager): String {
        // Computed on first use and cached on the store, so later calls skip the file system. For
        // example, a filesDir of /files gives /files/hyprMX_js/hyprMX_sdk_core.js. The directory
        // is made before the path is stored, and the mkdirs result is not checked.
        var path = store.coreJSFilePath as String?
        if (path == null) {
            "${(store.context as Context).filesDir.absolutePath}/hyprMX_js".also {
                val directory = File(it)
                if (!directory.exists()) directory.mkdirs()
                store.coreJSFilePath = "$it/hyprMX_sdk_core.js"
            }
            path = store.coreJSFilePath as String
        }
        return path
    }

    fun registerLifecycle(controller: HyprMXController) {
        ProcessLifecycleOwner.j.g.c(controller)
        ProcessLifecycleOwner.j.g.a(controller)
    }

    fun releaseTarget(delegate: RequestManager) {
        val targetDelegate = delegate.currentRequest
        if (targetDelegate != null) {
            val lifecycle = targetDelegate.e
            // The cancel comes before the lifecycle removals: the d observer is removed first if
            // present, then the delegate itself.
            targetDelegate.f.cancel(null)
            val observer = targetDelegate.d
            if (observer != null) lifecycle.c(observer)
            lifecycle.c(targetDelegate)
        }
        // Cleared in every case, so a repeat call only reassigns null.
        delegate.currentRequest = null
    }

    // Ignores its input and yields the captured value.
    fun returnState(value: StateSnapshot): StateSnapshot = value
}
