// Stand-in for the BidMachine SDK (ad service, not rebuilt): h, its UI-thread helper; a posts a task to the main thread.
package io.bidmachine.util;

public class h {
    public static void a(Runnable task) {
        ui.MainThread.handler.post(task);
    }
}
