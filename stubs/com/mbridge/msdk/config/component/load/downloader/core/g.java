// Stand-in for the Mintegral SDK (ad SDK, not rebuilt): a downloader (R8 g); a takes the record read for it and
// lets the waiting thread go.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b_2;

import java.util.concurrent.CountDownLatch;

public class g {
    public volatile b_2 extMap;

    public static void a(g downloader, CountDownLatch latch, b_2 extMap) {
        downloader.extMap = extMap;
        latch.countDown();
    }
}
