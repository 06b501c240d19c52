/*
 * Computes a value from a single target object only when invoked, using the integer type to pick
 * which cast and computation apply. Each branch casts the target to a different class, so the type
 * and the target must match or the cast throws. Branches build task managers, controllers and
 * adapters, or format log messages. Others run a side effect, such as a close listener or a dialog
 * dismissal, and return Unit. Every type outside 0 to 23 falls into the final branch, which wraps
 * the target in a SourceAdapter.
 */
package io.bidmachine

import adapter.Source
import adapter.SourceAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.webkit.ConsoleMessage
import androidx.core.content.ContextCompat
import audio.AudioController
import component.ComponentHolder
import image.ImageSource
import io.bidmachine.cache.MediaCacheParamsCollector
import io.bidmachine.internal.ContextUtils
import io.bidmachine.nativead.view.MediaView
import io.bidmachine.rendering.AudioFocusCallback
import io.bidmachine.rendering.internal.groups.GroupsController
import io.bidmachine.rendering.internal.repository.CacheRepository
import io.bidmachine.rendering.internal.state.StateMachine
import io.bidmachine.rendering.internal.state.StateSnapshot
import io.bidmachine.rendering.internal.view.privacy.PrivacyView
import io.bidmachine.rendering.model.RenderingParams
import io.bidmachine.rendering.view.RenderingDialog
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.cache.CacheStorage
import io.bidmachine.util.cache.MediaCacheManager
import io.bidmachine.util.file.StorageStats
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import options.PlaybackOptions
import playback.PlaybackModule

internal class DeferredValueFactory(
    private val target: Any?,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target

        return when(type) {
            0 -> CoroutineTaskManager(
                (target as AdResponseCacheParamsCollector).ioDispatcher
            )
            // Branches 1, 15 and 16 share one pattern and differ only in where the dispatcher
            // comes from. Each call builds a new value.
            1 -> yd.e0.b(
                a.a_2.E0(yd.e0.e(), (target as MediaCacheParamsCollector).ioDispatcher)
            )
            // Removes every occurrence of the prefix anywhere in the message, not just a leading
            // one.
            2 -> (target as ConsoleMessage).message().replace("AppodealAlert:", "")
            // A portrait configuration gives "onConfigurationChanged: PORTRAIT". Any orientation
            // other than the three listed constants reads UNKNOWN.
            3 -> "onConfigurationChanged: " + when ((target as Configuration).orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
                else -> "UNKNOWN"
            }
            4 -> AudioFocusCallback.create(ContextUtils.wrap((target as MediaView).context))
            5 -> GroupsController((target as RenderingParams).groups)
            // The provider runs again on each call of this branch, and its result must be a
            // CacheStorage or the cast throws.
            6 -> ((target as CacheRepository).cacheProvider as () -> Any?).invoke() as CacheStorage
            7 -> (target as StateMachine).let { StateSnapshot(it, it.currentState) }
            // Branches 8 and 9 return Unit explicitly so that the when still yields a value.
            8 -> {
                (target as PrivacyView).onCloseClickListener.invoke()
                Unit
            }
            9 -> {
                (target as RenderingDialog).dismiss()
                Unit
            }
            10 -> {
                val player = target as io.bidmachine.media3.exoplayer.b0
                val name = player.c_3 as String
                // Joins the name with the hex form of hashCode. For example, name "player" with
                // hash 255 gives "player @ff".
                name + " @" + Integer.toHexString(player.hashCode())
            }
            // A null StorageStats is accepted here and prints "null" in place of the percentage.
            11 -> "Cleanup is skipped due not existing eviction policy (free space " +
                    "${(target as StorageStats?)?.freeSpacePercent}%)"
            12 -> "Return from cache: " + ((target as Pair<*, *>).second as String)
            13 -> "Download and score stat:\n" + (target as ArrayList<*>).joinToString("\n")
            14 -> "Unhold holder's media files, holder: $target"
            15 -> yd.e0.b(
                a.a_2.E0(yd.e0.e(), (target as MediaCacheManager).dispatcherProvider.dispatcher())
            )
            16 -> yd.e0.b(
                a.a_2.E0(yd.e0.e(), (target as DispatcherProvider).dispatcher())
            )
            17 -> (target as de.u_2).message
            18 -> "Check failed: view is completely clipped - " + (target as kotlin.jvm.internal.g0_2).b
            19 -> (target as () -> Any?).invoke()
            20 -> (target as ComponentHolder).lazyInstance.value
            21 -> ImageSource.decode(target as ImageSource, BitmapFactory.Options())
            // The !! throws if no AudioManager is returned for the controller's context.
            22 -> ContextCompat.getSystemService(
                (target as AudioController).context,
                AudioManager::class.java
            )!!
            23 -> {
                val module = target as PlaybackModule
                // Module fields are cast to the constructor's expected types, so a mismatch
                // throws. The handler is bound to the main looper.
                AudioController(
                    module,
                    module.context as Context,
                    module.options as PlaybackOptions,
                    module.dispatcher as kotlinx.coroutines.CoroutineDispatcher,
                    Handler(Looper.getMainLooper())
                )
            }

            else -> SourceAdapter(target as Source)
        }
    }
}
