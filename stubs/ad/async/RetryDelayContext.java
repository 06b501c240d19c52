// Stand-in for Ktor's HttpRetryDelayContext: the request and, if one came, the response.
package ad.async;

public final class RetryDelayContext {
    public final dc.c request;
    public final hc.r_2 response;
    public final Throwable cause;

    public RetryDelayContext(dc.c request, hc.r_2 response, Throwable cause) { this.request = request; this.response = response; this.cause = cause; }
}
