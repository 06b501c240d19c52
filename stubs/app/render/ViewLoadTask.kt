// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the body that builds an ad form's view (R8-renamed); building views is not modelled, so there is none.
package app.render

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewLoadTask(private val form: io.bidmachine.rendering.internal.b_2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> View? {
    override suspend fun invoke(scope: CoroutineScope): View? = null
}
