/*
 * Handles one of two presentation actions, chosen by the constructor that built the object. The
 * four-argument constructor sets kind to 0: invoking looks up the placement for adId and reports
 * rewardId and amount to its show listener. The three-argument constructor sets kind to 1:
 * invoking parses adId as a JSON array of required-information elements. On success it stores a
 * presenter in MathUtils2.pendingPresenter and starts HyprMXRequiredInformationActivity; on
 * failure it logs the error and notifies the JS engine that the presentation was cancelled.
 */
package app.ads3

import android.content.Context
import android.content.Intent
import app.compare.CompareUtils
import app.math.MathUtils2
import app.parse.ParseError
import app.parse.ParseResult
import app.parse.ParseSuccess
import app.presenter.PresenterFactory
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.placement.HyprMXRewardedShowListener
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.safedk.android.utils.Logger
import io.bidmachine.a1_2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException

internal class PresentationCoroutine {
    // 0 reports a reward to the show listener, 1 opens the required information screen
    private val kind: Int
    val controller: PresentationController
    val adId: String
    val rewardId: String
    private val amount: Int

    constructor(controller: PresentationController, adId: String, rewardId: String, amount: Int) {
        kind = 0
        this.controller = controller
        this.adId = adId
        this.rewardId = rewardId
        this.amount = amount
    }

    constructor(controller: PresentationController, adId: String, rewardId: String) {
        kind = 1
        this.controller = controller
        this.adId = adId
        this.rewardId = rewardId
        this.amount = 0
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        if (kind == 0) {
            val placement = controller.placementStore.getPlacement(adId)
            val showListener = placement.showListener
            // Listeners of any other type receive nothing, and this path returns without reading
            // the context or building an intent.
            if (showListener is HyprMXRewardedShowListener) {
                showListener.onAdRewarded(placement, rewardId, amount)
            }
            return
        }

        val context: Context = controller.context

        val intent = Intent(
            context,
            HyprMXRequiredInformationActivity::class.java
        )
        // Android requires FLAG_ACTIVITY_NEW_TASK when context is not an Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val length = adId.length

        // Every element must parse; the first failure replaces the whole result.
        val parsed: ParseResult = run l1@ {
            // An empty string returns error code 0 before JSONArray is constructed.
            if (length == 0) {
                return@l1 ParseError(0, "No required info to parse.", null)
            }

            try {
                val array = JSONArray(adId)
                val list = ArrayList<Any?>()

                for (i in 0 until array.length()) {
                    // Each element is turned back into a string and passed to a1_2.d. Results that
                    // are neither ParseSuccess nor ParseError are skipped. For example, if the
                    // second of two elements fails, its error is returned instead of a one-item
                    // list.
                    val element = a1_2.d(array[i].toString())
                    if (element is ParseSuccess) {
                        list.add(element.value)
                    } else if (element is ParseError) {
                        return@l1 ParseError(element.code, element.message, element.cause)
                    }

                }

                ParseSuccess(list)
            } catch (e1: JSONException) {
                // Malformed JSON, such as a bare word, is reported as error code 1.
                ParseError(1, "Exception parsing required information.", e1)
            }
        }

        if (parsed is ParseSuccess) {
            val factory: PresenterFactory = controller.presenterFactory
            // The cast holds because a success result here only ever wraps the ArrayList built
            // above. The presenter is stored before the activity is started.
            MathUtils2.pendingPresenter = factory.createRequiredInfoPresenter(controller, factory.baseConfig(), CompareUtils.toKey(rewardId), parsed.value as List<*>)
            startActivityLogged(context, intent)
        } else if (parsed is ParseError) {
            HyprMXLog.e(
                "DefaultPresentationController",
                "Cancelling ad because Required Information is Invalid. " + parsed.message
            )
            // No activity is started on failure; the cancellation goes to the JS side instead.
            controller.jsEngine.evaluate("HYPRPresentationController.requiredInfoPresentationCancelled();")
        }
    }

    companion object {
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // This log line is written even when intent is null, because it comes before the null
            // check.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
