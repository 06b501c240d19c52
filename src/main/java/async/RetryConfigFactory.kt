/*
 * Holds a single shared constructor reference for creating RetryConfig instances.
 */
package async

import ad.async.RetryConfig

object RetryConfigFactory {
    /**
     * Constructor reference: each call builds a new RetryConfig.
     */
    val FACTORY: () -> RetryConfig = ::RetryConfig
}
