/*
 * Packs many small background jobs into one function object whose kind picks the job run on an
 * untyped value and arg: writing files, decoding bitmaps, running page scripts, showing a toast or
 * passing results to listeners. Callers launch it through the two-argument invoke, which starts
 * the suspending invoke on their continuation. Each branch casts value and arg to the types it
 * needs, so a kind paired with the wrong arguments fails with ClassCastException. Most branches
 * return Unit; a few return a bitmap, a file or a success flag.
 */
package app.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.datastore.preferences.core.MutablePreferences
import app.audio.AudioStatusManager
import app.controller.ControllerTask
import app.dispatch.ResultRelay
import app.dispatch.RevenueTracker
import app.sdk.SdkHost
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.webview.c
import io.bidmachine.l_2
import io.bidmachine.m_2
import io.bidmachine.media3.exoplayer.b0
import io.bidmachine.rendering.internal.meanbackground.o_2
import io.bidmachine.util.cache.q_2
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs one of several small background tasks, selected by [kind], on [value] and [arg].
 */
internal class TaskCoroutine(private val kind: Int, private var value: Any?, private val arg: Any?) :
    (Any?, Continuation<Any?>) -> Any? {
    /** The form Java callers launch as a suspend block: (value, arg, continuation, kind). */
    constructor(value: Any?, arg: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, value, arg)

    /**
     * The scope argument is ignored; the suspending invoke starts without dispatching and returns
     * its result directly, or COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke(): Any? = when (kind) {
        // Builds a c from the store's context, calls b on it with the key, then stores it in
        // webViews under that key, replacing any earlier entry.
        0 -> {
            val store = value as PageStore
            val key = arg as String
            val webView = c(store.context)
            webView.b(key, null)
            store.webViews[key] = webView
            Unit
        }
        // The given edit lambda runs on the mutable preferences, and its result is what this
        // branch returns.
        1 -> (value as MutablePreferences).let { prefs -> (arg as (MutablePreferences) -> Unit)(prefs) }
        2 -> {
            (value as l_2).e.onCollected(arg as zc.f)
            Unit
        }
        3 -> {
            val context = value as Context
            val file = arg as File
            // Copies a debug config from the global settings into the given file.
            try {
                // When the setting is absent, nothing is written and any existing file is left as
                // it was.
                val dfp = Settings.Global.getString(context.contentResolver, "bmsdk_dfp")
                if (dfp != null) {
                    Log.d("Debugger", "Debug config found, restart the app to apply")
                    // Parent directories are created first so the write does not fail on a missing
                    // folder; any Throwable only logs a warning.
                    file.parentFile?.mkdirs()
                    file.writeText(dfp)
                }
            } catch (throwable: Throwable) {
                Log.w("Debugger", throwable)
            }
            Unit
        }
        4 -> {
            val task = value as io.bidmachine.nativead.tasks.d
            val owner = task.h as b0
            (owner.c_3 as (Uri) -> Unit).invoke(arg as Uri)
            val registry = owner.d_3 as p6.c
            (registry.i as CopyOnWriteArrayList<Any?>).remove(task)
            registry.q()
            Unit
        }
        5 -> {
            (value as io.bidmachine.nativead.tasks.d).let { task ->
                (task.h as io.bidmachine.nativead.tasks.i_2).b(task, arg as Uri)
            }
            Unit
        }
        6 -> {
            val task = arg as o_2
            val current = value
            // A non-null value goes to g; a null value calls f_3 with no argument instead.
            if (current != null) {
                (task.g as (Any) -> Unit).invoke(current)
            } else {
                (task.f_3 as () -> Unit).invoke()
            }
            Unit
        }
        7 -> {
            ((value as io.bidmachine.rendering.internal.repository.l_2).d.value as q_2?)?.h(arg)
            Unit
        }
        8 -> {
            (value as ResultRelay).let { relay ->
                ((relay.listener as io.bidmachine.nativead.MultiCallback).target as io.bidmachine.rendering.internal.adform.html.b_2)
                    .A(arg as de.u_2)
            }
            Unit
        }
        9 -> {
            (value as ResultRelay).let { relay -> (relay.listener as io.bidmachine.nativead.MultiCallback).onSuccess(arg) }
            Unit
        }
        10 -> {
            (value as io.bidmachine.rendering.c).c(arg as de.u_2)
            Unit
        }
        11 -> {
            (value as io.bidmachine.rendering.c).onSuccess(arg)
            Unit
        }
        12 -> {
            // Returns null for a null file, a failed w check, a zero-length file or a decode that
            // throws; with inJustDecodeBounds set in the options, decodeFile also returns null and
            // only fills in the sizes.
            val file = value as File?
            if (file != null) {
                val options = arg as BitmapFactory.Options
                if (ve.a_2.w(file) && file.length() > 0) {
                    try {
                        BitmapFactory.decodeFile(file.path, options)
                    } catch (_: Throwable) {
                        null
                    }
                } else null
            } else null
        }
        13 -> {
            // The cache file name is the decimal hashCode of the string, so "a" maps to "97"; a
            // negative hash yields a name starting with "-".
            File(((value as io.bidmachine.media3.common.util.f).d as Context).cacheDir, (arg as String).hashCode().toString())
        }
        14 -> {
            // The Downloads folder on external storage is created when missing; the mkdirs result
            // is not checked.
            val shareDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
            if (!shareDir.exists()) {
                shareDir.mkdirs()
            }
            try {
                val target = File(shareDir, arg as String)
                // Comparing canonical paths rejects a name like "../x" that resolves outside the
                // folder; the trailing separator also rejects a sibling folder whose name starts
                // with the same text.
                if (!target.canonicalPath.startsWith(shareDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name")
                }
                // Writes the bitmap as JPEG at quality 100; any IOException is logged and the
                // branch returns null.
                FileOutputStream(target).use { fOut ->
                    value.let { (it as android.graphics.Bitmap).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fOut) }
                    fOut.flush()
                }
            } catch (e: IOException) {
                HyprMXLog.e("Exception when trying to store a picture", e)
                null
            }
        }
        15 -> {
            val webView = value as c
            val event = arg as String
            // The event text goes between single quotes in the script, which dispatches a
            // hyprDevicePowerState CustomEvent on window with that text as its detail.
            val sb = kotlin.text.StringBuilder("window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: '")
                .append(event)
                .append("' }));")
            webView.b.evaluateJavascript(sb.toString(), null)
        }
        16 -> Toast.makeText(value as Context, arg as String, Toast.LENGTH_SHORT).show()
        17 -> {
            HyprMXLog.d("HyprMXAudioManager", "Volume change processed via throttle")
            val manager = (value as RevenueTracker).primary as WebViewManager
            val audio = arg as AudioStatusManager
            val limits = audio.volumeLimits
            val volume = AudioStatusManager.currentVolume(audio.audioManager.value)
            // The volume is divided as a float by the maximum, so 7 out of 15 sends 0.46666667; a
            // maximum of zero gives Infinity, or NaN at volume zero.
            manager.scriptRunner.evaluate("HYPRAudioStatusManager.onVolumeChange(" + volume.toFloat() / limits.max + ");")
            Unit
        }
        18 -> {
            try {
                // Overwrites the file at the path with the string as UTF-8; use closes and flushes
                // the writer. Returns true, or false after logging an IOException.
                BufferedWriter(OutputStreamWriter(FileOutputStream(File(arg as String)), Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { writer ->
                    writer.write(value as String)
                }
                true
            } catch (e: IOException) {
                HyprMXLog.e("StorageHelper", "Failed writing to file.")
                false
            }
        }
        19 -> {
            val delegator = (value as SdkHost).initializationDelegator
            // The ControllerTask is launched on the delegator's scope, and this branch returns
            // without waiting for it.
            delegator.launch(block = ControllerTask(delegator, arg as String, null, 0) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // The blocking call is interrupted when the coroutine is cancelled.
        else -> runInterruptible { (arg as m_2).invoke() }
    }
}
