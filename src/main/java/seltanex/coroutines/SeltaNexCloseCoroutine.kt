/*
 * Switches the SeltaNex header into close mode and toggles SDK logging. The close routine always
 * passes the flag to H. Only when showCloseButton is true does it hide the countdown, buttons,
 * page count and spinner, blank the title, and show the close button in the configured color.
 */
package seltanex.coroutines

import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import m6.CompareUtils
import x9.LoggingController

@Suppress("unused")
suspend fun HyprMXSeltaNexViewController.seltaNexCloseCoroutine(showCloseButton: Boolean) {

    H(showCloseButton)

    if (showCloseButton) {
        // put the header into close mode
        val presenter = E
        val header = presenter.view
        header.hideCountDown()
        header.hideFinishButton()
        header.hideNextButton()
        header.setTitleText("")
        header.hidePageCount()
        header.hideProgressSpinner()
        header.showCloseButton(CompareUtils.parseColor(presenter.config.closeButtonColor))
    }
}

suspend fun LoggingController.setAllLoggingEnabledCoroutine(enabled: Boolean) {
    HyprMXLog.setAllLoggingEnabled(context, enabled)
}
