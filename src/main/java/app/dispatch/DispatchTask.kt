/*
 * Wraps many small deferred actions in one Runnable: a numeric type picks a branch, and run()
 * casts the untyped recipient and payload slots to the classes that branch expects before acting
 * on them. The branches log stream headers and handle server-side stream closes, unregister
 * network callbacks and broadcast receivers, restart remote streams after a reachability change,
 * deliver credential results and errors, and forward media, Room and WorkManager events. The
 * creator must pair each type with objects of the matching classes, because a mismatch only fails
 * with ClassCastException when the task runs. Any type outside 0 through 28 falls into the final
 * else branch.
 */
package app.dispatch

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import checks.StateChecks
import io.bidmachine.a1_2
import java.util.Collections
import java.util.Locale

/**
 * All three fields are read-only vals, so a task's branch and arguments are fixed when it is
 * constructed, though the objects they point to can still change before run() is called.
 */
class DispatchTask(
    @JvmField val type: Int,
    @JvmField val recipient: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val source = recipient as StreamSource
                val headers = payload as rpc.HeaderBlock
                val session = source.session as Session
                // The header names are collected only when isLoggable() returns true, so no header
                // is decoded or looked up unless a log line can be written.
                if (util.MathUtils2.isLoggable()) {
                    val load: MutableMap<String, String?> = java.util.HashMap()
                    val names: Set<String>
                    // An empty header block yields an empty name set, so load stays empty and the
                    // log call below is skipped.
                    if (headers.size == 0) {
                        names = Collections.emptySet()
                    } else {
                        // The set holds each name once, so a name repeated in the block is looked
                        // up and logged only once, under a single map key.
                        val nameSet = java.util.HashSet<String>(headers.size)
                        for (i in 0 until headers.size) {
                            // Header names are decoded one byte per char.
                            nameSet.add(String(headers.name(i), Charsets.ISO_8859_1))
                        }
                        names = Collections.unmodifiableSet(nameSet)
                    }
                    for (name in names) {
                        // Lowercasing with Locale.ENGLISH keeps the match against
                        // ForwardedHeaders.NAMES independent of the device locale, for example
                        // Turkish dotless-i rules, while the map keeps the name in its original
                        // case.
                        if (ForwardedHeaders.NAMES.contains(name.lowercase(Locale.ENGLISH))) {
                            val nameType: rpc.HeaderType = rpc.HeaderBlock.NAME_TYPE
                            load.put(
                                name,
                                headers.get(rpc.HeaderField(name, nameType)) as String?,
                            )
                        }
                    }
                    // A block whose names are all outside ForwardedHeaders.NAMES leaves load empty
                    // and writes nothing.
                    if (!load.isEmpty()) {
                        // The %x turns the session's identity hash into hex, so a hash of
                        // 460141958 prints as 1b6d3586 and ties together all lines logged for the
                        // same session.
                        util.MathUtils2.log(
                            1,
                            session.javaClass.simpleName,
                            "(%x) Stream received headers: %s",
                            System.identityHashCode(session),
                            load,
                        )
                    }
                }
            }
            1 -> {
                val source = recipient as StreamSource
                val status = payload as rpc.StreamStatus
                val isOk = status.isOk()
                val session = source.session as Session
                // An OK close is logged at level 1 with no details, and any other status is logged
                // at level 2 with the status appended.
                if (isOk) {
                    util.MathUtils2.log(
                        1,
                        session.javaClass.simpleName,
                        "(%x) Stream closed.",
                        System.identityHashCode(session),
                    )
                } else {
                    util.MathUtils2.log(
                        2,
                        session.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(session),
                        status,
                    )
                }

                a1_2.D(
                    session.isStarted(),
                    "Can't handle server close on non-started stream!",
                )
                // Every server-side close passes ConnectionState.Error, with the status, whether
                // or not the status was OK.
                session.close(ConnectionState.Error, status)
            }
            2 -> {
                // This branch expects tracker.secondary to hold a ConnectivityManager; any other
                // object fails the cast.
                val tracker = recipient as RevenueTracker
                val networkCallbackHandler = payload as NetworkCallbackHandler
                (tracker.secondary as android.net.ConnectivityManager).unregisterNetworkCallback(networkCallbackHandler)
            }
            3 -> {
                // This branch expects tracker.primary to hold a Context, and the payload is the
                // receiver to remove from it.
                val tracker = recipient as RevenueTracker
                val broadcastReceiver = payload as ReceiverHandler
                (tracker.primary as android.content.Context).unregisterReceiver(broadcastReceiver)
            }
            4 -> {
                val listener = recipient as RemoteStore
                val state = payload as ReachabilityState
                val controller = listener.controller
                // The restart is skipped when the state is REACHABLE and the controller matches 2,
                // when it is UNREACHABLE and the controller matches 3, or when no restart is
                // pending. For example, REACHABLE with a controller matching 3 and restartPending
                // true goes on to restart.
                if ((state != ReachabilityState.REACHABLE || !StateChecks.matches(controller.state, 2)) &&
                    (state != ReachabilityState.UNREACHABLE || !StateChecks.matches(controller.state, 3)) &&
                    listener.restartPending
                ) {
                    util.MathUtils2.log(
                        1,
                        "RemoteStore",
                        "Restarting streams for network reachability change.",
                    )
                    // Clearing the flag first means a second queued reachability task finds
                    // restartPending false and does nothing, so the streams restart at most once
                    // per pending request.
                    listener.restartPending = false
                    listener.resetStreams()
                    // The controller state is set to 1 before either stream starts, and pipelines
                    // are filled only after both the write and watch streams have been started.
                    controller.setState(1)
                    listener.writeStream.start()
                    listener.watchStream.start()
                    listener.fillPipelines()
                }
            }
            5 -> {
                val callback = recipient as ResourcesCompat.FontCallback
                // The nullable cast lets a null payload through, and the callback then receives a
                // null font.
                val font = payload as Typeface?
                callback.c(font)
            }
            6 -> {
                val callback = recipient as CredentialManagerCallback<Any?, Any>
                val invokerResult = payload as Exception
                // Only the original exception's message is carried into the new
                // ClearCredentialUnknownException, so its type and stack trace do not reach the
                // callback, and a null message stays null.
                callback.onError(
                    ClearCredentialUnknownException(invokerResult.message),
                )
            }
            7 -> {
                val beginSignInController = recipient as CredentialProviderBeginSignInController
                val result = payload as GetCredentialResponse
                // The !! makes the task throw NullPointerException if g() returns null, before any
                // result is delivered; the two branches after this one do the same.
                beginSignInController
                    .g()!!
                    .onResult(
                        result,
                    )
            }
            8 -> {
                val beginSignInController = recipient as CredentialProviderBeginSignInController
                val invokerResult = payload as kotlin.jvm.internal.g0_2
                beginSignInController
                    .g()!!
                    .onError(
                        invokerResult.b as GetCredentialException,
                    )
            }
            9 -> {
                val beginSignInController = recipient as CredentialProviderBeginSignInController
                val throwable = payload as GetCredentialUnknownException
                beginSignInController
                    .g()!!
                    .onError(
                        throwable,
                    )
            }
            10 -> {
                val passwordManagerUIController = recipient as CredentialProviderCreatePasswordController
                val throwable = payload as CreateCredentialException
                throwable.javaClass
                // The error is passed through unchanged, so the callback sees the provider's own
                // CreateCredentialException subtype.
                passwordManagerUIController.h.onError(throwable)
            }
            11 -> {
                val passwordManagerUIController = recipient as CredentialProviderCreatePasswordController
                val result = payload as CreatePasswordResponse
                passwordManagerUIController.h.onResult(result)
            }
            12 -> {
                val publicKeyCredentialController = recipient as CredentialProviderCreatePublicKeyCredentialController
                val result = payload as CreatePublicKeyCredentialResponse
                publicKeyCredentialController.h.onResult(result)
            }
            13 -> {
                val outcomeReceiver = recipient as CredentialManagerCallback<Any?, Any>
                outcomeReceiver.javaClass
                // The !! makes a null payload throw NullPointerException here, so onError is never
                // called with null.
                payload!!.javaClass
                outcomeReceiver.onError(payload)
            }
            14 -> {
                val dispatchQueue = recipient as Any
                val runnable = payload as Runnable
                dispatchQueue.javaClass
                runnable.javaClass
                throw null!!
            }
            15 -> {
                // This branch and the five after it only unpack the two slots and pass them, in
                // that order, to a static method on a media3 class.
                val simpleBasePlayer = recipient as androidx.media3.common.SimpleBasePlayer
                val state = payload as com.google.common.util.concurrent.ListenableFuture<*>
                androidx.media3.common.SimpleBasePlayer.p(simpleBasePlayer, state)
            }
            16 -> {
                val observer = recipient as androidx.media3.common.util.NetworkTypeObserver
                val listener = payload as androidx.media3.common.util.NetworkTypeObserver.Listener
                androidx.media3.common.util.NetworkTypeObserver.a(observer, listener)
            }
            17 -> {
                val eventDispatcher = recipient as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val error = payload as String
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.l(eventDispatcher, error)
            }
            18 -> {
                val listener = recipient as androidx.media3.exoplayer.audio.AudioSink.Listener
                val audioSink = payload as androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
                androidx.media3.exoplayer.audio.DefaultAudioSink.b(listener, audioSink)
            }
            19 -> {
                val surfaceView = recipient as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
                val surfaceTexture = payload as android.graphics.SurfaceTexture
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b(surfaceView, surfaceTexture)
            }
            20 -> {
                val playerView = recipient as androidx.media3.ui.PlayerView
                val bitmap = payload as android.graphics.Bitmap
                androidx.media3.ui.PlayerView.a(playerView, bitmap)
            }
            21 -> {
                val list = payload as Array<String>
                val callbackValue = androidx.room.`MultiInstanceInvalidationClient$callback$1`.b
                list.javaClass
                val copy = java.util.Arrays.copyOf(
                    list,
                    list.size,
                )
                throw null!!
            }
            22 -> {
                val runnable = recipient as Runnable
                val executor = payload as androidx.room.TransactionExecutor
                // The finally block makes executor.b() run even when the runnable throws, and the
                // exception still propagates out of run().
                try {
                    runnable.run()
                } finally {
                    executor.b()
                }
            }
            23 -> {
                val processor = recipient as androidx.work.impl.Processor
                val workGenerationalId = payload as androidx.work.impl.model.WorkGenerationalId
                processor.e(workGenerationalId, false)
            }
            24 -> {
                val workerWrapper = recipient as androidx.work.impl.WorkerWrapper
                val future = payload as com.google.common.util.concurrent.ListenableFuture<*>
                if (workerWrapper.r.isCancelled) {
                    // Passing true lets the cancel interrupt a thread that is already computing
                    // the future.
                    future.cancel(true)
                }
            }
            25 -> {
                val list = recipient as List<*>
                val constraintTracker = payload as androidx.work.impl.constraints.trackers.ConstraintTracker<*>
                // The unchecked cast is not checked per element, so a wrong element type only
                // fails when that listener is called. Every listener gets the same tracker value
                // in list order, and an empty list does nothing.
                for (constraintListener in list as List<androidx.work.impl.constraints.ConstraintListener<Any?>>) {
                    constraintListener.a(constraintTracker.e)
                }
            }
            26 -> {
                val foregroundRunnable = recipient as androidx.work.impl.utils.WorkForegroundRunnable
                val settableFuture = payload as androidx.work.impl.utils.futures.SettableFuture<Any?>
                if (!foregroundRunnable.b.isCancelled) {
                    settableFuture.j(foregroundRunnable.e.getForegroundInfoAsync())
                } else {
                    // Cancelling with true allows an interrupt, and the foreground-info future is
                    // then never requested.
                    settableFuture.cancel(true)
                }
            }
            27 -> {
                val networkEventMetricsListener = recipient as com.adsurge.adn.l.e
                // This branch and the two after it differ only in the metrics event class they
                // cast the payload to, and they hand it to the same listener type.
                val networkEvent = payload as android.media.metrics.NetworkEvent
                networkEventMetricsListener.a(networkEvent)
            }
            28 -> {
                val playbackStateEventMetricsListener = recipient as com.adsurge.adn.l.e
                val playbackStateEvent = payload as android.media.metrics.PlaybackStateEvent
                playbackStateEventMetricsListener.a(playbackStateEvent)
            }
            else -> {
                // Being the else branch, any unmatched type code reaches this cast, so a payload
                // that is not a PlaybackErrorEvent fails here with ClassCastException.
                val playbackErrorEventMetricsListener = recipient as com.adsurge.adn.l.e
                val playbackErrorEvent = payload as android.media.metrics.PlaybackErrorEvent
                playbackErrorEventMetricsListener.a(playbackErrorEvent)
            }
        }
    }
}
