// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): DispatcherProvider.
package io.bidmachine.util;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher dispatcher();
}
