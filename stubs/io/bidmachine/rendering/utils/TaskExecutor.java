// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): TaskExecutor, runs on the main looper.
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
