// Stand-in for Ktor's HttpResponseData (ktor-client not in the build).
package request;

/**
 * Ktor's HttpResponseData also stamps a responseTime when constructed; this stub keeps none.
 */
public final class ResponseData {
    public final http.StatusCode statusCode;
    public final support.Timestamp requestTime;
    public final http.Headers headers;
    public final http.Version version;
    public final Object body;
    public final kotlin.coroutines.CoroutineContext callContext;

    public ResponseData(http.StatusCode statusCode, support.Timestamp requestTime, http.Headers headers, http.Version version, Object body, kotlin.coroutines.CoroutineContext callContext) {
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
    }
}
