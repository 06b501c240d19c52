/*
 * Closes a presentation for the base controller. It reports the reward and dismissal once, guarded
 * by x. It tears the container view down one second after n.destroy(). It also shows a toast.
 */
package seltanex.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun HyprMXBaseViewController.sendPresentationClosedCoroutine() {
    if (x) return

    // The reward script is evaluated before adDismissed is reported.
    if (n.shouldRewardUser()) {
        e.jsBridge.evaluate("HYPRPresentationController.adRewarded();")
    }

    e.adDismissed(n.isCompleted())

    // prevent async function from getting called more than once
    x = true
}

suspend fun HyprMXBaseViewController.destroyAfter1SecondCoroutine() {
    n.destroy()
    delay(1000)

    // s is detached only if it still has a parent; it is cleaned up either way, and then l is
    // cancelled.
    if (s.parent != null) {
        e().removeView(s)
    }
    s.cleanup()
    l.cancel()
}


suspend fun HyprMXBaseViewController.showToastCoroutine(message: Int) {
    m.showToast(message)
}
