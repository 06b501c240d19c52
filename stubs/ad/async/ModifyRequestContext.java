// Stand-in for Ktor's HttpRetryModifyRequestContext: the request to modify before a retry.
package ad.async;

public final class ModifyRequestContext {
    public final dc.c request;
    public final int retryCount;

    public ModifyRequestContext(dc.c request, int retryCount) { this.request = request; this.retryCount = retryCount; }
}
