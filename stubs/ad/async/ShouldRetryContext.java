// Stand-in for Ktor's HttpRetryShouldRetryContext: the number of retries so far.
package ad.async;

public final class ShouldRetryContext {
    public final int retryCount;

    public ShouldRetryContext(int retryCount) { this.retryCount = retryCount; }
}
