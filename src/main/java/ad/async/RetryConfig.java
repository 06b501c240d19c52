/*
 * Holds public, mutable retry settings. Every field gets its default at construction, and the
 * delay-millis function is given this config instance itself, so it stays tied to this object.
 */
package ad.async;

import kotlin.jvm.functions.Function2;

/**
 * Defaults: retryCount is 3, shouldRetry retries only 5xx statuses, and modifyRequest leaves requests
 * unchanged.
 */
public final class RetryConfig {
    public ExceptionRetryCondition shouldRetryOnException;

    /**
     * Only this reference is final; the other settings can be reassigned after construction.
     */
    public final DelayFunction delay = new DelayFunction(2, null);

    public int retryCount = 3;

    public Function2 modifyRequest = new SwitchFunction2(0);

    public SwitchFunction3 shouldRetry = new SwitchFunction3(0);

    public SwitchFunction2Captured delayMillis;

    public RetryConfig() {
        shouldRetryOnException = new ExceptionRetryCondition(false);
        // The delay is the larger of the exponential backoff and the response's Retry-After
        delayMillis = new SwitchFunction2Captured(new SwitchFunction2(this), 0);
    }
}
