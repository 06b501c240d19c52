package app.ads

import ad.bridge.AdBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeakPresenterCoroutine {
    
    private val bridge: AdBridge
    
    private val caseIndex: Int

    constructor(bridge: AdBridge, caseIndex: Int) : super() {
        this.bridge = bridge
        this.caseIndex = caseIndex
    }

    suspend fun loadPresenter() {
        val presenter = bridge.scope.get()
        // When get() yields null there is no presenter, so nothing is loaded.
        if (presenter == null) return
        
        // Loading runs on the main dispatcher.
        withContext(Dispatchers.Main, PresenterLoadCoroutine(presenter, null, caseIndex))
    }
}
