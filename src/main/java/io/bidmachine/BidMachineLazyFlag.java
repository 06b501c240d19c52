/*
 * Defers building a log message about a boolean SDK setting: type 0 yields the test-mode message
 * for the flag, and any other type yields the logging message.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.utils.lazy.LazyValue;

public final class BidMachineLazyFlag implements LazyValue {

    public final Boolean flag;
    public final int type;

    public BidMachineLazyFlag(Boolean flag, int type) {
        this.type = type;
        this.flag = flag;
    }

    @Nullable
    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return BidMachine.testModeMessage(flag);
            default:
                return BidMachine.loggingMessage(flag);
        }
    }
}
