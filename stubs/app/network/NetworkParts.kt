// Stand-in for the HyprMX SDK (ad service, not rebuilt): its network request body (GET of a URL, the body decoded from the stream) and its responses.
package app.network

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

sealed class NetworkResponse

class SuccessResponse(@JvmField val code: Int, @JvmField val body: Any?) : NetworkResponse()

class FailureResponse(@JvmField val code: Int, @JvmField val message: String) : NetworkResponse()

/** Retries (not modelled) and the timeout in seconds. */
class RequestOptions(@JvmField val retries: Int, @JvmField val timeoutSeconds: Int)

class GetRequestTask(
    private val url: String,
    private val options: RequestOptions,
    private val method: String,
    private val networkController: Any?,
    private val body: String?,
    private val decoder: suspend (InputStream) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetworkResponse {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse {
        val connection = URL(url).openConnection()
        connection.connectTimeout = options.timeoutSeconds * 1000
        connection.readTimeout = options.timeoutSeconds * 1000
        if (connection is HttpURLConnection) {
            connection.requestMethod = method
            val code = connection.responseCode
            if (code !in 200..299) return FailureResponse(code, "HTTP " + code)
        }
        return connection.getInputStream().use { SuccessResponse(200, decoder(it)) }
    }
}
