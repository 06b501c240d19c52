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

    /**
     * Reward form sets kind 0; amount is passed unchanged to onAdRewarded.
     */
    constructor(controller: PresentationController, adId: String, rewardId: String, amount: Int) {
        kind = 0
        this.controller = controller
        this.adId = adId
        this.rewardId = rewardId
        this.amount = amount
    }

    /**
     * Required-info form sets kind 1; here adId carries the JSON array text that is parsed below,
     * and amount stays 0.
     */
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
            val f1 = controller.placementStore.getPlacement(adId)
            val g1 = f1.showListener
            // Listeners of any other type get no call, and the reward path returns either way.
            if (g1 is HyprMXRewardedShowListener) {
                g1.onAdRewarded(f1, rewardId, amount)
            }
            return
        }

        val u = controller
        val d1: Context = u.context

        val ad = Intent(
            d1,
            HyprMXRequiredInformationActivity::class.java
        )
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when d1 is not an
        // Activity context.
        ad.flags = 0x10000000

        val v = adId
        val length = v.length

        // Every element must parse; the first failure replaces the whole result.
        val h: ParseResult = run l1@ {
            // Empty text gives error code 0; malformed JSON below gives code 1.
            if (length == 0) {
                return@l1 ParseError(0, "No required info to parse.", null)
            }

            try {
                val array = JSONArray(v)
                val list = ArrayList<Any?>()

                for (i in 0 until array.length()) {
                    // Each element is turned back into a string before a1_2.d; results that are
                    // neither success nor error are dropped.
                    val h1 = a1_2.d(array[i].toString())
                    if (h1 is ParseSuccess) {
                        list.add(h1.value)
                    } else if (h1 is ParseError) {
                        return@l1 ParseError(h1.code, h1.message, h1.cause)
                    }

                }

                ParseSuccess(list)
            } catch (e1: JSONException) {
                ParseError(1, "Exception parsing required information.", e1)
            }
        }

        // The activity starts only after a successful parse; on error the JS side is told the
        // presentation was cancelled instead.
        if (h is ParseSuccess) {
            val b: PresenterFactory = u.presenterFactory
            MathUtils2.pendingPresenter = b.createRequiredInfoPresenter(u, b.baseConfig(), CompareUtils.toKey(rewardId), h.value as List<*>)
            startActivityLogged(d1, ad)
        } else if (h is ParseError) {
            HyprMXLog.e(
                "DefaultPresentationController",
                "Cancelling ad because Required Information is Invalid. " + h.message
            )
            u.jsEngine.evaluate("HYPRPresentationController.requiredInfoPresentationCancelled();")
        }
    }

    companion object {
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even when intent is null.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
