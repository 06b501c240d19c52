// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ViewUtils (Kotlin for its suspending awaitLayout).
package io.bidmachine.util

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object ViewUtils {
    @JvmStatic
    fun createLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    suspend fun awaitLayout(view: View) {
        if (view.isLaidOut) return
        suspendCancellableCoroutine { cont ->
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    cont.resume(Unit)
                }
            }
            view.addOnLayoutChangeListener(listener)
            cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        }
    }
}
