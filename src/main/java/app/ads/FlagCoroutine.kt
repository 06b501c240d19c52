package app.ads

import ad.bridge.AdBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun flagCoroutine(caseIndex: Int, controllerRef: AdBridge, enabled: Boolean) {
    // A cleared reference makes this a no-op.
    val controller = (controllerRef.scope.get()) as CtrlController? ?: return
    // Only case 0 uses the one-argument form; any other index passes 1.
    when (caseIndex) {
        0 -> withContext(Dispatchers.Main) {
            controller.applyFlag(enabled)
        }

        else -> withContext(Dispatchers.Main) {
            controller.applyFlag(enabled, 1)
        }
    }
}
