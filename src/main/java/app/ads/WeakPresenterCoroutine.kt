/*
 * Runs as a suspending lambda that loads a presenter held weakly by an AdBridge. If the reference
 * has been collected, nothing happens. Otherwise PresenterLoadCoroutine runs with the presenter
 * and the case index on the main dispatcher.
 */
package app.ads

import ad.bridge.AdBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeakPresenterCoroutine : suspend (CoroutineScope) -> Unit {
    
    private val bridge: AdBridge
    
    private val caseIndex: Int

    constructor(bridge: AdBridge, caseIndex: Int) : super() {
        this.bridge = bridge
        this.caseIndex = caseIndex
    }

    // The form AdBridge launches.
    constructor(bridge: AdBridge, completion: Continuation<*>?, caseIndex: Int) : this(bridge, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) = loadPresenter()

    suspend fun loadPresenter() {
        val presenter = (bridge.second as WeakReference<*>).get()
        if (presenter == null) return
        
        // Suspends until the main-thread work finishes before returning.
        withContext(Dispatchers.Main, PresenterLoadCoroutine(presenter, null, caseIndex))
    }
}
