// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ThreadUtils, posts to the main looper.
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.util.Command;
import io.bidmachine.util.ResultCallback;

public final class ThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        HANDLER.postDelayed(runnable, delayMs);
    }

    public static void postResult(Boolean result, ResultCallback callback) {
        HANDLER.post(() -> callback.onResult(result));
    }

    public static void postResult(Boolean result, Command command) {
        HANDLER.post(() -> command.execute(result));
    }
}
