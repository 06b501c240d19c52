/*
 * Drives TaskCoroutine under Robolectric. Each test builds it from a numeric kind and two
 * arguments, invokes it as a suspend function inside runBlocking, and then checks the visible
 * effect: a toast, a script evaluated on a page, a file on disk or a returned value. Tests chain
 * several kinds, so state left by one call is what the next call reads, such as a page preloaded
 * into a PageStore or a Settings.Global entry.
 */
package app.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.provider.Settings
import app.audio.AudioStatusManager
import app.dispatch.RevenueTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** HyprMX web-view helpers, the preload toast and the BidMachine file helpers of TaskCoroutine. */
@RunWith(RobolectricTestRunner::class)
class TaskCoroutineTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Every kind goes through this helper. runBlocking holds the test thread until the suspend
     * call completes, so assertions right after it see the finished side effects.
     */
    private fun run(kind: Int, value: Any?, arg: Any?): Any? = runBlocking { TaskCoroutine(kind, value, arg)() }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun preloadToastRunsWhenLaunchedAsASuspendBlock() {
        runBlocking {
            // The four-argument form is cast to a suspend CoroutineScope block and launched as a
            // child. runBlocking waits for that child, so the toast already exists when the
            // assertion reads it.
            launch(block = TaskCoroutine(app, "Preloading", null, 16) as suspend CoroutineScope.() -> Unit)
        }
        assertEquals("Preloading", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hyprWebViewHelpersPreloadSignalPowerStateAndVolume() {
        val store = PageStore(app, null)
        // Kind 0 registers a page under the key rewarded, and PageLoadCoroutine then loads it. The
        // cast below fails if the store holds nothing for that key.
        run(0, store, "rewarded")
        runBlocking { PageLoadCoroutine(store, "rewarded")() }
        val page = store.webViews["rewarded"] as com.hyprmx.android.sdk.webview.c
        // Kind 15 wraps its argument as the detail of a hyprDevicePowerState CustomEvent
        // dispatched on window.
        run(15, page, "low_power")
        assertEquals(
            "window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: 'low_power' }));",
            shadowOf(page.b).lastEvaluatedJavascript,
        )

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The music stream is set to 7 first, so the expected script uses 7 divided by the
        // stream's maximum as a float, the same ratio that kind 17 reports.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val scripts = ArrayList<String>()
        val manager = WebViewManager { scripts.add(it) }
        run(17, RevenueTracker(manager, null, null, null, 0), AudioStatusManager(audio))
        assertEquals(listOf("HYPRAudioStatusManager.onVolumeChange(" + 7f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + ");"), scripts)
    }

    @Test
    fun storageHelpersWriteInsideTheirFolderOnly() {
        val target = File(app.filesDir, "note.txt")
        // The accented character checks that the text survives a write and a readText round trip
        // unchanged. Passing the folder itself as the target makes kind 18 return false instead of
        // writing.
        assertEquals(true, run(18, "h\u00e9", target.path))
        assertEquals("h\u00e9", target.readText())
        assertEquals(false, run(18, "x", app.filesDir.path))

        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        run(14, bitmap, "pic.jpg")
        val downloads = File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DOWNLOADS)
        assertTrue(File(downloads, "pic.jpg").length() > 0)
        // A name climbing out with .. makes kind 14 return null, and the next check confirms that
        // nothing was written in the parent of Downloads.
        assertNull(run(14, bitmap, "../escape.jpg"))
        assertFalse(File(downloads.parentFile, "escape.jpg").exists())
    }

    @Test
    fun bidMachineFileHelpers() {
        val holder = io.bidmachine.media3.common.util.f()
        holder.d = app
        // Kind 13 resolves a file directly inside the cache directory of the context stored on the
        // holder.
        assertEquals(File(app.cacheDir, "97"), run(13, holder, "a"))

        val image = File(app.cacheDir, "img.png")
        image.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertNotNull(run(12, image, BitmapFactory.Options()))
        val empty = File(app.cacheDir, "empty.png")
        empty.writeBytes(ByteArray(0))
        // Both a zero-length file and a null file make kind 12 return null instead of a bitmap.
        assertNull(run(12, empty, BitmapFactory.Options()))
        assertNull(run(12, null, BitmapFactory.Options()))

        val config = File(app.filesDir, "bm/debug.cfg")
        // Kind 3 copies the Settings.Global value stored under bmsdk_dfp into the given file,
        // creating the missing bm folder. With no value set, the file is never created. Once the
        // value is set, it is written verbatim.
        run(3, app, config)
        assertFalse("nothing is written without the setting", config.exists())
        Settings.Global.putString(app.contentResolver, "bmsdk_dfp", "{\"debug\":true}")
        run(3, app, config)
        assertEquals("{\"debug\":true}", config.readText())

        // Kind 99 returns whatever the supplied m_2 block produces.
        assertEquals("done", run(99, null, io.bidmachine.m_2 { "done" }))
    }
}
