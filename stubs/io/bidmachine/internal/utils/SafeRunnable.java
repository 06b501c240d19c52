// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): SafeRunnable, a Runnable whose failures are logged, not thrown.
package io.bidmachine.internal.utils;

import io.bidmachine.core.SdkLog;

public interface SafeRunnable extends Runnable {
    void execute() throws Throwable;

    @Override
    default void run() {
        try {
            execute();
        } catch (Throwable t) {
            SdkLog.logError(t);
        }
    }
}
