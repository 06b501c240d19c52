/*
 * Signals an expired request timeout as an IOException that keeps the url and the timeout in
 * milliseconds, and lets kotlinx.coroutines duplicate it through createCopy.
 */
package ad.async;

import java.io.IOException;
import java.util.Objects;

import kotlinx.coroutines.CopyableThrowable;

public final class RequestTimeoutException extends IOException implements CopyableThrowable {
   public final String url;
   public final Long requestTimeout;

   public RequestTimeoutException(String url, Long requestTimeout, Throwable cause) {
      // A null url fails requireNonNull with a NullPointerException; a null timeout appears as
      // unknown in the message.
      super(androidx.compose.foundation.layout.a_2.r(new StringBuilder("Request timeout has expired [url=").append(Objects.requireNonNull(url)).append(", request_timeout="), requestTimeout == null ? "unknown" : requestTimeout, " ms]"), cause);
      this.url = url;
      this.requestTimeout = requestTimeout;
   }

   @Override
   public final Throwable createCopy() {
      Long timeout = this.requestTimeout;
      Throwable cause = this.getCause();
      return new RequestTimeoutException(this.url, timeout, cause);
   }
}
