/*
 * Runs a command for a placement id on the main thread, against a controller that AdBridge holds
 * weakly, and does nothing once that reference is cleared. Cases 0 through 4 call dispatchAction
 * with codes 1, 2, 3, 4 and 0. Case 5 calls handleAction, and any other index calls
 * webViewLoadStarted on a new BrowserTaskCoroutine. PlacementCoroutine is the suspend lambda
 * launched with the bridge, id and index.
 */
package app.ads

import ad.bridge.AdBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun placementCoroutine(caseIndex: Int, controllerRef: AdBridge, placementId: String) {
    val controller = ((controllerRef.second as WeakReference<*>).get()) as CtrlController? ?: return
    when (caseIndex) {
        0 -> withContext(Dispatchers.Main) {
            controller.dispatchAction(placementId, 1)
        }

        1 -> withContext(Dispatchers.Main) {
            controller.dispatchAction(placementId, 2)
        }

        2 -> withContext(Dispatchers.Main) {
            controller.dispatchAction(placementId, 3)
        }

        3 -> withContext(Dispatchers.Main) {
            controller.dispatchAction(placementId, 4)
        }

        4 -> withContext(Dispatchers.Main) {
            // Case 4 maps to code 0 rather than 5, so the code is not simply caseIndex plus one.
            controller.dispatchAction(placementId, 0)
        }

        5 -> withContext(Dispatchers.Main) {
            controller.handleAction(placementId)
        }

        // Only needs the controller to still be alive; the work itself uses the id alone
        else -> withContext(Dispatchers.Main) {
            BrowserTaskCoroutine().webViewLoadStarted(placementId)
        }
    }
}

/** The launch body AdBridge starts for the browser's string commands. */
class PlacementCoroutine(private val bridge: AdBridge, private val placementId: String, completion: Continuation<*>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = placementCoroutine(caseIndex, bridge, placementId)
}
