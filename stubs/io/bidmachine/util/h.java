// Stand-in for the BidMachine SDK (ad service, not rebuilt): h, its UI-thread helper; a posts a task to the main thread.
package io.bidmachine.util;

import android.os.Handler;
import android.os.Looper;

public class h {
    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
