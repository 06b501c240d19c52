// Stand-in for the HyprMX SDK (ad service, not rebuilt): the in-ad browser's main-thread bodies: 0 captures the image, 1 closes the browser.
package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PresenterLoadCoroutine(private val presenter: Any, completion: Continuation<*>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val browser = presenter as BrowserPresenter
        if (caseIndex == 0) browser.captureImage() else browser.closeBrowser()
    }
}
