/*
 * Applies a flag change on the main thread to a controller that AdBridge holds weakly in second.
 * If the reference was cleared, the call returns silently. Index 0 calls applyFlag with the flag
 * alone, and every other index adds the argument 1. FlagCoroutine is the suspend lambda that
 * passes its stored bridge, flag and index to this function.
 */
package app.ads

import ad.bridge.AdBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun flagCoroutine(caseIndex: Int, controllerRef: AdBridge, enabled: Boolean) {
    val controller = ((controllerRef.second as WeakReference<*>).get()) as CtrlController? ?: return
    when (caseIndex) {
        0 -> withContext(Dispatchers.Main) {
            controller.applyFlag(enabled)
        }

        else -> withContext(Dispatchers.Main) {
            controller.applyFlag(enabled, 1)
        }
    }
}

/** The launch body AdBridge starts for setBack/ForwardButtonEnabled. */
class FlagCoroutine(private val bridge: AdBridge, private val enabled: Boolean, completion: Continuation<*>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flagCoroutine(caseIndex, bridge, enabled)
}
