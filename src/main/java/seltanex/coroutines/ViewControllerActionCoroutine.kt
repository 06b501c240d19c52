/*
 * Carries out web-triggered actions on the base controller. It starts an Open Measurement session
 * on the controller's web view, builds alert dialogs from JSON or a plain message, and forwards
 * calendar, link, share and browser requests to m. showDialogCoroutine parses all of the JSON
 * before touching the UI and gives up on any parse error. Button taps go through
 * CancelOfferListener wrappers, which are attached to the dialog only after it is shown.
 */
package seltanex.coroutines

import android.app.AlertDialog
import androidx.media3.ui.o_2
import app.support.Multiplexer
import com.iab.omid.library.jungroup.adsession.Partner
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import seltanex.coroutines.CancelOfferClickListener
import ja.CancelOfferListener
import l9.DialogButton
import org.json.JSONException
import org.json.JSONObject
import ve.JsonValues

@Suppress("unused")
suspend fun HyprMXBaseViewController.startOMSessionCoroutine(sessionData: String) {
    HyprMXLog.d("HyprMXBaseViewController", "startOMSession")

    val openMeasurementController = g
    // With no g, the call does nothing.
    if (openMeasurementController != null) {
        val webView = s.getWebView()
        // An existing session is kept, so repeated calls never start a second one.
        if (openMeasurementController.adSession != null) {
            HyprMXLog.d("OpenMeasurementController", "Existing Ad Session already exists.")
        } else {
            try {
                // Start the open measurement ad session
                val adSession = Multiplexer(openMeasurementController.partner as Partner, sessionData)
                openMeasurementController.adSession = adSession
                adSession.startSession(webView)
            } catch (e: JSONException) {
                HyprMXLog.d("OpenMeasurementController", "Error starting js om ad session - " + e.localizedMessage)
            }
        }
    }
}

suspend fun HyprMXBaseViewController.showDialogCoroutine(dialogJson: String) {
    val activity = b
    HyprMXLog.d("HyprMXBaseViewController", "showDialog")
    val title: String?
    val message: String?
    val buttons: ArrayList<DialogButton>?
    try {
        // The whole parse is one try block, so a single non-object entry in "buttons" drops the
        // entire dialog and only logs the error.
        val json = JSONObject(dialogJson)
        title = JsonValues.getStringOrNull(json, "title")
        message = JsonValues.getStringOrNull(json, "message")
        // A missing "buttons" array leaves buttons null, and a missing "message" leaves message
        // null; either one means no dialog is built below.
        val buttonArray = json.optJSONArray("buttons")
        if (buttonArray == null) {
            buttons = null
        } else {
            buttons = ArrayList()
            val length = buttonArray.length()
            for (index in 0 until length) {
                val buttonJson = buttonArray.getJSONObject(index)
                buttons.add(
                    DialogButton(
                        JsonValues.getStringOrNull(buttonJson, "name"),
                        JsonValues.getStringOrNull(buttonJson, "script")
                    )
                )
            }
        }
    } catch (e: JSONException) {
        HyprMXLog.e("HyprMXBaseViewController", e.message ?: "")
        return
    }
    if (!activity.isFinishing) {
        val dialogPresenter = r
        val buttonScripts = dialogPresenter.buttons
        // A dialog needs a message and at least one parsed button.
        if (message != null && buttons != null && buttons.isNotEmpty()) {
            for (button in buttons) {
                val name = button.name
                if (name != null) {
                    // Unnamed buttons are skipped, and a repeated name overwrites the earlier
                    // script in the presenter's map.
                    buttonScripts[name] = button.script
                }
            }
            val dialogView = dialogPresenter.view
            val names = buttonScripts.keys.toList()
            val listeners = ArrayList<CancelOfferListener>()
            dialogView.dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create()
            // Only the first three names get a button, mapped to -1, -2 and -3; with four names,
            // the fourth gets no button.
            names.forEachIndexed { index, name ->
                // -1, -2 and -3 are the positive, negative and neutral buttons
                if (index < 3) {
                    val listener = CancelOfferListener(o_2(2, dialogView, name))
                    listeners.add(listener)
                    dialogView.dialog!!.setButton(-index - 1, name, listener)
                }
            }
            dialogView.dialog!!.setOnDismissListener(com.vungle.ads.internal.presenter.c(dialogView, 1))
            dialogView.dialog!!.show()
            // attach runs only after show().
            for (listener in listeners) {
                listener.attach(dialogView.dialog)
            }
            // The inner web view is paused while the dialog is up.
            dialogView.presenter.controller.s.innerWebView.onPause()
        }
    }
}


suspend fun HyprMXBaseViewController.showCloseAlert(message: String?) {
    // The single OK button is the only way to close this alert, because both back-cancel and
    // outside-touch cancel are disabled.
    val listener = CancelOfferListener(CancelOfferClickListener(this, 1))
    val closeAlert = AlertDialog.Builder(b)
        .setMessage(message)
        .setNegativeButton(
            b.getString(android.R.string.ok),
            listener
        )
        .setCancelable(false).create()
    closeAlert.setCanceledOnTouchOutside(false)
    // Showing a dialog for an activity that is finishing would fail, so the alert is only shown
    // while the activity is not finishing.
    if (!b.isFinishing) {
        closeAlert.show()
    }
    // attach is called even when the alert was not shown.
    listener.attach(closeAlert)
}

suspend fun HyprMXBaseViewController.handleCalendarEventCoroutine(calendarJson: String) {
    m.createCalendarEvent(calendarJson)
}

suspend fun HyprMXBaseViewController.handleOpenCoroutine(link: String) {
    m.openOutsideApplication(link)
}

@Suppress("unused")
suspend fun HyprMXBaseViewController.openShareSheetCoroutine(message: String) {
    m.openShareSheet(message)
}

suspend fun HyprMXBaseViewController.showHyprBrowserCoroutine(url: String) {
    m.showHyprMXBrowser(url)
}

suspend fun HyprMXBaseViewController.showInternalBrowserCoroutine(url: String) {
    m.showPlatformBrowser(url)
    // n is told about the platform browser after m has been asked to show it.
    n.onPlatformBrowserShown()
}
