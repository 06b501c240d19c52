// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its UI-thread helper (R8 d): b runs the task on the main thread.
package io.bidmachine.rendering.utils;

import android.os.Looper;

public final class d {
    public static void b(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else ui.MainThread.handler.post(task);
    }
}
