// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): DefaultAudioSink's statics (R8 y_2): the release lock, pending count and executor.
package io.bidmachine.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

public class y_2 {
    public static final Object j0 = new Object();
    public static int l0;
    public static ExecutorService k0;
}
