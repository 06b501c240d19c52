// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UiThread, posts to the main looper.
package io.bidmachine.util;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.rendering.internal.RenderCallback;

public final class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postCallback(RenderCallback callback) {
        HANDLER.post(callback::execute);
    }
}
