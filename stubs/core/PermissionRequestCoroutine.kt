// Stand-in for HyprMX's permission-request launch body (SDK internal): 1 = the in-ad browser's request, handed to
// app.ads.PermissionRequestCoroutine; the view controller's request (2) is not modelled.
package core

import ad.bridge.AdBridge
import app.ads.BrowserPresenter
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PermissionRequestCoroutine(
    private val bridge: AdBridge,
    private val permissions: String,
    private val requestCode: Int,
    completion: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = (bridge.second as? WeakReference<*>)?.get() as? BrowserPresenter ?: return
        if (index == 1) app.ads.PermissionRequestCoroutine(requestCode, presenter, permissions).requestPermissionsSuspending()
    }
}
