/*
 * Top-level functions here serve as coroutine bodies for several jobs. They drive a shared flow
 * from its upstream under a sharing strategy, load a render view, and fetch images, videos or
 * cached files into callbacks or Results. They also run read and write blocks on a channel under a
 * child job, save a downloaded picture, initialize, fetch JSON settings and show an offer-cancel
 * dialog. The functions share no state; each reports through a return value, a callback, a
 * listener or calls on the objects passed in. runFlowMode hands the commands of other sharing
 * strategies to runFlowCollect, and SuspendStateMachine wraps runOfferCancelDialog as a suspend
 * lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import ad.bridge.AdBridge
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import app.errors.RenderError
import seltanex.coroutines.CancelOfferCancelListener
import seltanex.coroutines.CancelOfferClickListener
import seltanex.coroutines.PictureStoreManager
import app.initialization.InitializerDelegate
import app.media.ImageSource
import app.network.FailureResponse
import app.network.GetRequestTask
import app.network.NetworkResponse
import app.network.RequestOptions
import app.network.SuccessResponse
import app.render.ViewLoadTask
import app.settings.ConfigUrlConnector
import app.support.Multiplexer
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.core.HyprMXIf
import com.hyprmx.android.sdk.core.InitResult
import com.hyprmx.android.sdk.utility.HyprMXLog
import ja.CancelOfferListener
import dispatch.StoreFailure
import dispatch.StoreSuccess
import io.bidmachine.rendering.internal.repository.l_2
import io.bidmachine.rendering.internal.repository.i
import io.bidmachine.rendering.internal.repository.k
import io.bidmachine.rendering.internal.repository.e
import io.bidmachine.rendering.internal.repository.g
import io.bidmachine.util.cache.q_2
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import app.coroutines.NoValue.NO_VALUE
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Handles one sharing command. runFlowMode calls it inside collectLatest, so each new command
 * cancels the previous call. A running START collection therefore ends as soon as STOP arrives,
 * which is why the STOP branch does no work of its own.
 */
suspend fun <T> runFlowCollect(upstream: Flow<T>, shared: MutableSharedFlow<T>, initialValue: T, command: SharingCommand) {
    when (command) {
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP -> {
        }
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // Without an initial value the cache is cleared, otherwise the flow goes back to that value
            if (initialValue === NO_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(initialValue)
            }
        }
    }
}

/**
 * Eagerly collects at once and Lazily waits for the first subscriber; both then collect until the
 * caller is cancelled. Other strategies turn the subscriber count into commands.
 * distinctUntilChanged drops repeats, so START, START, STOP reaches runFlowCollect as START, STOP,
 * and a second START does not restart collection.
 */
suspend fun <T> runFlowMode(started: SharingStarted, upstream: Flow<T>, shared: MutableSharedFlow<T>, initialValue: T) {
    when {
        started === SharingStarted.Eagerly -> upstream.collect(shared)
        started === SharingStarted.Lazily -> {
            // Wait for the first subscriber before collecting
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command -> runFlowCollect(upstream, shared, initialValue, command) }
    }
}

suspend fun runRenderView(
    m: Multiplexer,
    renderView: io.bidmachine.rendering.internal.b_2,
    renderModel: io.bidmachine.rendering.model.f,
    callback: io.bidmachine.rendering.internal.j_2
) {
    val context = (m.secondary as io.bidmachine.rendering.internal.f).d()
    @Suppress("UNCHECKED_CAST")
    val view = withContext(context, ViewLoadTask(renderView, null, 6) as suspend CoroutineScope.() -> View?) ?: return
    m.restartAnimation(view, renderModel, false, null, null)
}

suspend fun runMediaRequest(repository: l_2, request: ImageSource, scope: Any?, callback: io.bidmachine.rendering.c) {
    // The Result from i decides the path: a bitmap goes to l_2.c, and anything else goes to l_2.b
    // as a RenderError with code 4.
    val result = repository.i(request, scope)
    val bitmap: Bitmap? = result.getOrNull()
    if (bitmap != null) {
        l_2.c(repository, callback, bitmap)
    } else {
        // When the Result holds neither a value nor an exception, l_2.a supplies the throwable,
        // and a missing message becomes "Unknown error".
        val error = result.exceptionOrNull() ?: l_2.a(repository)
        l_2.b(repository, callback, RenderError(error.message ?: "Unknown error", 4))
    }
}

/**
 * Follows the same path as runMediaRequest, but for a model from k, and yields a Uri instead of a
 * bitmap.
 */
suspend fun runMediaModel(
    repository: l_2,
    model: io.bidmachine.rendering.model.z0_2,
    scope: Any?,
    callback: io.bidmachine.rendering.internal.adform.video.c
) {
    val result = repository.k(model, scope)
    val uri: Uri? = result.getOrNull()
    if (uri != null) {
        l_2.c(repository, callback, uri)
    } else {
        val error = result.exceptionOrNull() ?: l_2.a(repository)
        l_2.b(repository, callback, RenderError(error.message ?: "Unknown error", 4))
    }
}

suspend fun runCacheList(repository: l_2, list: List<*>, scope: Any?): Result<Uri> {
    // A null value in repository.d fails at once, before any cache lookup.
    val cacheManager = repository.d.value as q_2?
        ?: return Result.failure(Exception("`MediaFileCacheManager` not found, check initialization"))
    val result = cacheManager.e(list)
    val file = result.getOrNull()
    var uri: Uri? = null
    if (file != null) {
        // A throw from Uri.fromFile counts as a missing file, so the failure carries the cache's
        // exception or the l_2.a fallback rather than the Uri error.
        uri = try {
            Uri.fromFile(file)
        } catch (e: Throwable) {
            null
        }
    }
    return if (uri != null) {
        // g is called only after a Uri was built, never on failure.
        cacheManager.g(file, scope)
        Result.success(uri)
    } else {
        Result.failure(result.exceptionOrNull() ?: l_2.a(repository))
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun CoroutineScope.runChannelRead(block: suspend (io.ktor.utils.io.w0_2) -> Unit, channel: io.ktor.utils.io.m_2) {
    // The block gets a child of the caller's job, so coroutines it launches in the passed context
    // are tracked by this job.
    val job = Job(coroutineContext.job)
    try {
        block(io.ktor.utils.io.w0_2(channel, coroutineContext + job))
        // complete() lets the child job finish once its children are done; it does not cancel
        // them.
        job.complete()
        // If the caller was cancelled meanwhile, its cancellation exception is handed to the
        // channel through a.
        if (coroutineContext.job.isCancelled) {
            channel.a(coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        // The child job and everything under it are cancelled with the cause, and the same cause
        // goes to the channel via l0.c.
        job.cancel("Exception thrown while reading from channel", cause)
        io.ktor.utils.io.l0.c(channel, cause)
    } finally {
        // join waits for every coroutine under the child job on both paths, so the function never
        // returns while they still run.
        job.join()
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun CoroutineScope.runChannelWrite(block: suspend (io.ktor.utils.io.y0) -> Unit, channel: io.ktor.utils.io.m_2) {
    val job = Job(coroutineContext.job)
    try {
        block(io.ktor.utils.io.y0(channel, coroutineContext + job))
        job.complete()
        if (coroutineContext.job.isCancelled) {
            channel.a(coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        job.cancel("Exception thrown while writing to channel", cause)
        channel.a(cause)
    } finally {
        job.join()
        // Errors while closing the channel are ignored
        try {
            channel.e()
        } catch (ignored: Throwable) {
        }
    }
}

suspend fun runPictureSave(manager: PictureStoreManager, context: Context, url: String): Any {
    val alertPresenter = manager.alertPresenter
    // Storage permission is checked only below Android Q; from Q on, the save proceeds without it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        alertPresenter.show(context, context.getString(2131951880))
        // Failure codes follow the messages: 0 is an invalid URI, 1 a decode failure, 2 a download
        // failure, and 3 a missing permission or any exception.
        return StoreFailure(3, "Failed to download. No external storage permission", null)
    }
    // A string passes if it is either a valid URL or a file URL.
    if (!URLUtil.isValidUrl(url) && !URLUtil.isFileUrl(url)) {
        HyprMXLog.e("StorePictureManagerImpl", "Picture URI is invalid")
        alertPresenter.show(context, context.getString(2131951880))
        return StoreFailure(0, "Picture URI is invalid", null)
    }
    return try {
        val networkController = manager.networkController
        // The request task decodes the body stream with this lambda, so the body of a
        // SuccessResponse is cast to that Bitmap.
        val decoder: suspend (InputStream) -> Bitmap? = { stream -> BitmapFactory.decodeStream(stream) }
        @Suppress("UNCHECKED_CAST")
        val response = withContext(
            Dispatchers.IO,
            GetRequestTask(url, RequestOptions(0, 15), "GET", networkController, null, decoder, null)
                as suspend CoroutineScope.() -> NetworkResponse
        )
        // A FailureResponse returns from the whole function, not just from the when.
        val bitmap = when (response) {
            is SuccessResponse -> response.body as Bitmap
            is FailureResponse -> return StoreFailure(2, "Picture failed to download", null)
        }
        if (bitmap.width <= 0 && bitmap.height <= 0) {
            return StoreFailure(1, "Picture failed to decode", null)
        }
        val fileName = PictureStoreManager.fileNameFor(url)
        // The same file name goes to the saver and into the confirmation message.
        manager.imageSaver.save(fileName, bitmap)
        alertPresenter.show(context, context.getString(2131951878, fileName))
        StoreSuccess("")
    } catch (e: Exception) {
        HyprMXLog.e("StorePictureManagerImpl", "Error making request to image url: " + e.message)
        StoreFailure(3, "Picture failed to download", null)
    }
}

suspend fun runInitialize(initializer: InitializerDelegate, context: Context, appId: String, listener: HyprMXIf.HyprMXInitializationListener) {
    val result = try {
        // A throwing initialize becomes an unsuccessful InitResult, so the listener still gets a
        // result.
        initializer.initialize(context, appId)
    } catch (e: Exception) {
        HyprMXLog.i("HyprMXDelegate", "HyprMX Initialization Failed recently, please wait before trying again.")
        InitResult(false, "HyprMX Initialization Failed recently, please wait before trying again.")
    }
    // attempts counts consecutive failures: fail, fail, success gives 1, 2, 0.
    initializer.attempts = if (!result.isSuccess) initializer.attempts + 1 else 0
    listener.onInitialized(result)
}

suspend fun runSettingsFetch(
    connector: ConfigUrlConnector,
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onFailure: suspend (String) -> Unit
) {
    try {
        // The cast requires settingsUrl() to give an https URL; any other URL throws here, and
        // that is reported through onFailure.
        val connection = connector.settingsUrl().openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        // Caller headers are set after Accept, so an Accept entry in the map replaces it.
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        val code = connection.responseCode
        // Only 200 counts as success; any other code, including other 2xx codes, goes to onFailure
        // with the number.
        if (code == 200) {
            val stream = connection.inputStream
            val reader = BufferedReader(InputStreamReader(stream))
            val builder = StringBuilder()
            try {
                while (true) {
                    // Lines are joined without separators, which for JSON drops only whitespace
                    // between tokens.
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            } finally {
                reader.close()
                stream.close()
            }
            onSuccess(JSONObject(builder.toString()))
        } else {
            onFailure("Bad response code: $code")
        }
    } catch (error: Exception) {
        // JSONObject parse errors and exceptions thrown by onSuccess itself also land here, so
        // onFailure can run after onSuccess has started.
        onFailure(error.message ?: error.toString())
    }
}

fun runOfferCancelDialog(adBridge: AdBridge, message: String, negative: String, positive: String) {
    // The controller is held weakly; once it has been cleared, no dialog is built.
    val viewController = (adBridge.second as java.lang.ref.WeakReference<*>).get() as HyprMXBaseViewController? ?: return
    val activity = viewController.b
    HyprMXLog.d("HyprMXBaseViewController", "Displaying offerCancelAlertDialog")
    val clickListener = CancelOfferClickListener(viewController, 0)
    val cancelListener = CancelOfferListener(clickListener)
    val dialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(positive, null)
        .setNegativeButton(negative, cancelListener)
        .setCancelable(true)
        .setOnCancelListener(CancelOfferCancelListener())
        .create()
    // Back presses and outside touches cancel the dialog, which goes to CancelOfferCancelListener
    // rather than the negative-button listener.
    dialog.setCanceledOnTouchOutside(true)
    if (!activity.isFinishing) {
        HyprMXLog.d("HyprMXBaseViewController", "Displaying offerCancelAlertDialog")
        dialog.show()
    } else {
        HyprMXLog.d("HyprMXBaseViewController", "Not displaying offerCancelAlertDialog because activity is finishing")
    }
    // attach runs after the show decision, and the dialog is stored in the controller's u field
    // whether or not it was shown.
    cancelListener.attach(dialog)
    viewController.u = dialog
}

/** The launch body AdBridge starts for showCancelDialog (case 11): the offer-cancel dialog. */
class SuspendStateMachine(
    private val bridge: AdBridge,
    private val message: String,
    private val negative: String,
    private val positive: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; invoke runs runOfferCancelDialog directly, so it must run on a thread
     * that may build and show dialogs.
     */
    override suspend fun invoke(scope: CoroutineScope) = runOfferCancelDialog(bridge, message, negative, positive)
}
