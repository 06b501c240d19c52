// Stand-in for Ktor HttpRequestRetry's retryOnException condition: timeouts retry only if retryOnTimeout, cancellation never.
package ad.async;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;

public final class ExceptionRetryCondition implements Function3 {
    public final boolean retryOnTimeout;

    public ExceptionRetryCondition(boolean retryOnTimeout) { this.retryOnTimeout = retryOnTimeout; }

    @Override
    public Object invoke(Object context, Object request, Object cause) {
        if (cause instanceof RequestTimeoutException || cause instanceof SocketTimeoutException) return retryOnTimeout;
        return !(cause instanceof CancellationException);
    }
}
