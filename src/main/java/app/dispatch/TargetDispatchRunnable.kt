/*
 * Packs many unrelated deferred actions into one Runnable type: a constructor stores a target
 * object and an integer kind, and each run casts the target to the type that kind expects and
 * performs that action. Most kinds only forward the target to one method of its own class. A few
 * carry their logic here: marking a stream session open and scheduling its health check, reporting
 * a monitor that got no answer, sending lifecycle pause and stop events, rethrowing a stored
 * Throwable, releasing a reference exactly once, and lowering a codec counter under its lock. No
 * state is shared between kinds, and one instance repeats the same action each time it runs.
 */
package app.dispatch

import androidx.compose.material.ripple.RippleHostView
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.work.CoroutineWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.m0
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.t1_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.firebase.firestore.util.AsyncQueue
import app.support.Multiplexer
import app.timer.TimerKind
import app.util.MathUtils2
import io.bidmachine.a1_2
import kotlin.jvm.internal.m_2
import java.util.concurrent.ScheduledFuture

/**
 * A single Runnable whose action is chosen by kind. target must have the type that the matching
 * branch casts to, or run throws ClassCastException. Any kind outside 0..28, negatives included,
 * falls to the last branch.
 */
class TargetDispatchRunnable: Runnable {

    /**
     * Held untyped and cast afresh on each run, so a target that does not match its kind is found
     * only when run executes, never at construction.
     */
    val target: Any
    /**
     * Fixed at construction, so every run of one instance takes the same branch and repeats the
     * same action.
     */
    val kind: Int

    /**
     * Only the message is kept. Kind 19 delivers it through m0.b.
     */
    constructor(player: m0, target: PlayerMessage) {
        // Since target is always a PlayerMessage here, the kind 19 cast in run cannot fail for
        // instances built this way.
        this.target = target
        this.kind = 19
    }

    /**
     * Callers pick the kind. Kind 19 can be reached through this constructor too, given a
     * PlayerMessage target and no player.
     */
    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * run can end by throwing: kind 10 always throws, kind 4 throws when its callback is missing,
     * and kind 19 lets any exception other than ExoPlaybackException from m0.b escape.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as StreamCallback
                // The callback's stream must itself be a Session, and the session, not the
                // callback, holds everything changed below.
                val session = callback.stream as Session

                val simpleName = session.javaClass.simpleName
                // %x prints the identity hash in hex, so a hash of 255 logs as (ff) Stream is
                // open, tagged with the session's runtime simple class name.
                MathUtils2.log(1, simpleName, "(%x) Stream is open", arrayOf<Any?>(System.identityHashCode(session)))

                // The stream is marked open and its backoff is reset on every open.
                session.state = ConnectionState.Open
                session.backoff.reset()
                // A health check is scheduled only if none is pending, so repeated opens never
                // stack timers. The delay of 10000L ms is 10 seconds.
                if (session.healthCheck == null) {
                    // The handle returned by enqueueAfterDelay is stored so later opens find it
                    // set. The queued task is a TaskRunnable of kind 1 for this same session.
                    session.healthCheck = session.workerQueue.enqueueAfterDelay(
                        TimerKind.HEALTH_CHECK_TIMEOUT, 10000L,
                        TaskRunnable(session, 1)
                    )
                }
            }
            1 -> {
                val monitor = target as ConnectionMonitor
                // The timer reference is cleared first because this run is that timer firing.
                // a1_2.D then asserts the monitor is still in state 1.
                monitor.timer = null
                val expectedState = monitor.state == 1
                a1_2.D(expectedState, "Timer should be canceled if we transitioned to a different state.")
                // The report comes before the move to state 3.
                monitor.report("Backend didn't respond within 10 seconds\n")
                monitor.updateState(3)
            }
            2 -> {
                val view = target as RippleHostView
                // Kinds 2, 6 to 9, 12 to 18, 20, 21, 23 and 25 to 28 do nothing here but cast the
                // target and pass it to a single method.
                RippleHostView.a(view)
            }
            3 -> {
                val controller = target as CredentialProviderBeginSignInController
                // Kind 3 reports a fixed GetCredentialUnknownException through the callback
                // returned by g(), checking no state first, unlike kind 4.
                controller.g().onError(
                    GetCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the " +
                                "`context` parameter is an Activity-based context."
                    )
                )
            }
            4 -> {
                // Kind 4 mirrors kind 3 for password creation but reads the callback field h
                // directly and tests it for null.
                val controller = target as CredentialProviderCreatePasswordController
                val callback = controller.h
                // With no callback, m_2.h is called and an NPE is thrown, so no error reaches the
                // caller.
                if (callback == null) {
                    m_2.h("callback")
                    throw NullPointerException()
                }

                callback.onError(
                    CreateCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the " +
                                "`context` parameter is an Activity-based context."
                    )
                )
            }
            5 -> {
                // Traced: with c and b both 0, one run sends ON_PAUSE then ON_STOP and sets d and
                // e. With c at 0 and b above 0, only ON_PAUSE goes out, and d stays set for a
                // later run.
                val lifecycleOwner = target as ProcessLifecycleOwner
                val owner: LifecycleRegistry = lifecycleOwner.g
                // ON_PAUSE is sent only when c is 0, and it sets d.
                if (lifecycleOwner.c == 0) {
                    lifecycleOwner.d = true
                    owner.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs b at 0 and d set, so it never comes before a pause. e records that
                // the stop was sent.
                if (lifecycleOwner.b == 0 && lifecycleOwner.d) {
                    owner.f(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.e = true
                }
            }
            6 -> {
                val collector = target as DefaultAnalyticsCollector

                DefaultAnalyticsCollector.Q(collector)
            }
            7 -> {
                val provider = target as CompositingVideoSinkProvider
                CompositingVideoSinkProvider.a(provider)
            }
            8 -> {
                val worker = target as CoroutineWorker
                CoroutineWorker.b(worker)
            }
            9 -> {
                val task = target as com.adsurge.adn.l.c
                task.h()
            }
            10 -> {
                val cause = target as Throwable
                // This kind never returns normally. An OutOfMemoryError is rethrown as a new one
                // that keeps the original as its cause, and anything else is wrapped in a
                // RuntimeException.
                if (cause is OutOfMemoryError) {
                    val error = OutOfMemoryError(
                        "Firestore (26.3.0) ran " +
                                "out of memory. Check your queries to make sure they are not loading an " +
                                "excessive amount of data."
                    )
                    // initCause keeps the caught error reachable, so its stack trace prints under
                    // the new message.
                    error.initCause(cause)
                    throw error
                }
                // Checked and unchecked throwables alike are wrapped here, so the thread running
                // this sees a RuntimeException, not the original type.
                throw RuntimeException(
                    "Internal error in Cloud Firestore (26.3.0).",
                    cause
                )
            }
            11 -> {
                // tertiary must be an AsyncQueue, secondary a nullable ScheduledFuture and primary
                // a Runnable. The queue's d() always runs first. primary runs only when secondary
                // is set and only after removeDelayedTask, so with secondary null this kind calls
                // d() alone.
                val multiplexer = target as Multiplexer
                (multiplexer.tertiary as AsyncQueue).d()
                if ((multiplexer.secondary as ScheduledFuture<*>?) != null) {
                    multiplexer.removeDelayedTask()
                    (multiplexer.primary as Runnable).run()
                }
            }
            12 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.d(activity)
            }
            13 -> {
                val message = target as CommunicatorMessageImpl
                MessagingServiceImpl.d(message)
            }
            14 -> {
                val sdkTask = target as com.applovin.impl.sdk.b_2
                com.applovin.impl.sdk.b_2.a(sdkTask)
            }
            15 -> {
                val sdkTask = target as com.applovin.impl.sdk.g
                com.applovin.impl.sdk.g.a(sdkTask)
            }
            16 -> {
                val networkTask = target as com.applovin.impl.sdk.network.b_2
                com.applovin.impl.sdk.network.b_2.d(networkTask)
            }
            17 -> {
                val adView = target as MaxNativeAdView
                MaxNativeAdView.c(adView)
            }
            18 -> {
                val adPlacer = target as MaxAdPlacer
                MaxAdPlacer.c(adPlacer)
            }
            19 -> {
                val message = target as PlayerMessage
                try {
                    m0.b(message)
                } catch (error: ExoPlaybackException) {
                    // Only ExoPlaybackException is caught: it is logged with its stack trace and
                    // then handed to okio.a_2.p, and run returns normally afterwards unless that
                    // call throws.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error)
                    okio.a_2.p(error)
                }
            }
            20 -> {
                val player = target as t1_2
                player.c()
            }
            21 -> {
                val collector = target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(collector)
            }
            22 -> {
                val reference = target as com.google.android.exoplayer2.drm.h
                // d makes this run once: a second run does nothing. When c is null, only the
                // bookkeeping happens.
                if (!reference.d) {
                    // Release comes before removal and before d is set, so if release throws, d
                    // stays false and the reference stays in e's preacquiredSessionReferences.
                    reference.c?.release(reference.b)
                    reference.e.preacquiredSessionReferences.remove(reference)
                    reference.d = true
                }
            }
            23 -> {
                val drm = target as com.google.android.exoplayer2.drm.d
                drm.release(null)
            }
            24 -> {
                val codec = target as com.google.android.exoplayer2.mediacodec.f
                // All of this runs under codec.a. The inner synchronized on the same lock is
                // re-entrant on the JVM.
                synchronized(codec.a) {
                    if (!codec.l) {
                        // When l is unset, each run lowers k by one. A k of 1 drops to 0 and calls
                        // codec.a(). A k of 0 drops to -1 and stores an IllegalStateException in m
                        // instead of throwing.
                        codec.k -= 1
                        if (codec.k <= 0) {
                            if (codec.k < 0) {
                                // Each run that finds k already negative stores a new exception in
                                // m, replacing the last one, for example when k goes from -1 to
                                // -2.
                                val error = IllegalStateException()
                                synchronized(codec.a) { codec.m = error }
                            } else {
                                codec.a()
                            }
                        }
                    }
                }
            }
            25 -> {
                val helper = target as DownloadHelper
                DownloadHelper.g(helper)
            }
            26 -> {
                val download = target as com.google.android.exoplayer2.offline.p_2
                download.a()
            }
            27 -> {
                val timeBar = target as DefaultTimeBar
                DefaultTimeBar.b(timeBar)
            }
            28 -> {
                val controlView = target as StyledPlayerControlView
                StyledPlayerControlView.a(controlView)
            }
            else -> {
                val surfaceView = target as SphericalGLSurfaceView
                // Any kind above 28 or below 0 ends here, so such a target must be a
                // SphericalGLSurfaceView.
                SphericalGLSurfaceView.a(surfaceView)
            }
        }
    }
}
