/*
 * Dispatches on caseIndex to one of nine handlers. Each handler casts the stored receiver to the
 * type its case expects, and cases 1 to 4 also cast the argument p1, so a mismatch fails at the
 * first cast. Case 3 returns a Pair or null, case 4 returns a Boolean, and every other path
 * returns Unit.
 */
package app.ads

import app.logging.Logger
import app.storage.Lock
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import io.bidmachine.rendering.internal.controller.c0
import io.bidmachine.rendering.model.o_2
import io.bidmachine.rendering.model.r_2
import io.bidmachine.rendering.model.y0
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class CallbackLambda(
    private val receiver: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Negative indices and any index above 7 fall to the last branch, which sets hasIoErrors
        // on the receiver Lock.
        when (caseIndex) {
            0 -> {
                val presenter = (receiver as HyprMXBrowserActivity).t
                // The backPressed flag makes the event publish only once, so further presses while
                // it stays true do nothing, and a null t skips the publish entirely.
                if (presenter != null && !presenter.backPressed) {
                    presenter.backPressed = true
                    presenter.model.eventPublisher.publishEvent("onBackButtonPressed", null)
                }
            }

            1 -> {
                val response = p1 as AdResponse
                val callback = receiver as AdResponseAdProcessCallback
                // add returns false once Show is already in trackedEvents, so eventFinish runs at
                // most once per callback however often this fires.
                if (callback.trackedEvents.add(TrackEventType.Show)) {
                    response.eventFinish(TrackEventType.Show, true)
                }
            }

            2 -> {
                val detector = receiver as io.bidmachine.rendering.internal.detector.brokencreative.e
                val list = p1 as List<o_2>
                // When a() returns false the list is never examined and nothing below runs.
                if (!detector.a()) {
                    return Unit
                }
                // The ratio below is the share of c carried by items whose a flag is set; for
                // example, a set item with 30 and an unset one with 70 give 30 / 100 = 0.3.
                val viewedPercent = list
                    .fold(0.0) { total: Double, media: o_2 ->
                        if (media.a) {
                            total + media.b.c.toDouble()
                        } else {
                            total
                        }
                    }
                val allPercent = list.fold(0.0) { accumulator: Double, media: o_2 ->
                    accumulator + media.b.c.toDouble()
                }
                // Nothing to weigh counts as nothing viewed
                val totalViewPercent = if (allPercent == 0.0) 0.0 else viewedPercent / allPercent
                val metRequirement = totalViewPercent >= detector.c.f
                // If detector.c.c is false a result is built even when the threshold was missed,
                // with 0.0 as its first argument.
                val requirementMet = if (!detector.c.c) {
                    true
                } else {
                    metRequirement
                }
                if (requirementMet) {
                    val result = r_2(
                        if (metRequirement) 1.0 else 0.0,
                        detector.a,
                        detector.b,
                        System.currentTimeMillis() - detector.k,
                        list
                    )
                    // Unless detector.c.d is set, a result equal to one already in detector.f is
                    // not reported again, and each reported result is added to f.
                    val shouldNotify = if (detector.c.d) {
                        true
                    } else {
                        !detector.f.contains(result)
                    }
                    if (shouldNotify) {
                        detector.f.add(result)
                        if (detector.a()) {
                            Logger.log(
                                "BrokenCreativeDetector",
                                "Notify detector result: %s",
                                false,
                                result
                            )
                            val listener = detector.d_3
                            val controller = listener.c_3 as c0
                            // Delivery is skipped while controller.c_3.e holds true, and also when
                            // i is null.
                            if (!controller.c_3.e.get()) {
                                controller.i?.f(result)
                            }
                        }
                    }
                }
                // c() ends the check when the expectation is ValidCreative and met, BrokenCreative
                // and missed, or Never; any other combination sets detector.i to true instead.
                val expectedResult = detector.c.e
                if (expectedResult != y0.ValidCreative || !metRequirement) {
                    if (expectedResult == y0.BrokenCreative && !metRequirement) {
                        detector.c()
                        return Unit
                    }
                    if (expectedResult == y0.Never) {
                        detector.c()
                        return Unit
                    }
                    detector.i.set(true)
                    return Unit
                }
                detector.c()
            }

            3 -> {
                val manager = receiver as io.bidmachine.util.cache.q_2
                val url = p1 as String
                return manager.f(url)?.let {
                    Pair(url, it)
                }
            }

            4 -> {
                val file = p1 as File
                val isFile = file.isFile
                if (isFile) {
                    val counter = receiver as Ref.IntRef
                    counter.element++
                }
                // The count is kept in the shared IntRef, and the same test is returned to the
                // caller.
                return isFile
            }

            5 -> {
                val activity = receiver as HyprMXNoOffersActivity
                activity.s = true
                val controller = activity.q
                if (controller != null) {
                    // launch returns at once, so finish() below runs without waiting for
                    // onDismissed.
                    controller.launch {
                        controller.onDismissed()
                    }
                }
                activity.finish()
            }

            6 -> {
                val controller = (receiver as HyprMXOfferViewerActivity).q
                if (controller != null) {
                    controller.n.b()
                }
            }

            7 -> {
                val activity = receiver as HyprMXRequiredInformationActivity
                activity.D = true
                // Unlike case 5, a missing controller throws rather than being skipped, and D has
                // already been set to true by then.
                val controller = activity.y
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property requiredInfoController has not been initialized"
                    )
                controller.launch {
                    controller.onClosed()
                }
                activity.finish()
            }

            else -> {
                (receiver as Lock).hasIoErrors = true
            }
        }
        return Unit
    }
}
