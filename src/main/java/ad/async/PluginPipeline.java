package ad.async;

import kotlin.jvm.functions.Function2;

/**
 * Defaults: retryCount is 3, checker retries only 5xx statuses, and merger leaves requests
 * unchanged.
 */
public final class PluginPipeline {
    public ExceptionRetryCondition pipeline;

    public final DelayFunction emptyInterceptors = new DelayFunction(2, null);

    public int retryCount = 3;

    public Function2 merger = new SwitchFunction2(0);

    public SwitchFunction3 checker = new SwitchFunction3(0);

    public SwitchFunction2Captured hooks;

    public PluginPipeline() {
        pipeline = new ExceptionRetryCondition(false);
        // The delay is the larger of the exponential backoff and the response's Retry-After
        hooks = new SwitchFunction2Captured(new SwitchFunction2(this), 0);
    }
}
