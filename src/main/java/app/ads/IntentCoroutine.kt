/*
 * Hands an activity result to a handler held by the host. Case 0 treats the host as the browser
 * activity and passes its t, which must be non-null or !! throws; any other index passes the base
 * view controller itself.
 */
package app.ads

import android.content.Intent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity

internal suspend fun intentCoroutine(
    host: Any,
    requestCode: Int,
    resultCode: Int,
    intent: Intent?,
    caseIndex: Int
) {
    when (caseIndex) {
        0 -> {
            val activity = host as HyprMXBrowserActivity
            val presenter = activity.t!!
            activity.r.e(requestCode, resultCode, intent, presenter)
        }

        else -> {
            val activity = host as HyprMXBaseViewController
            activity.b.getApplicationContext()
            activity.p.e(requestCode, resultCode, intent, activity)
        }
    }
}
