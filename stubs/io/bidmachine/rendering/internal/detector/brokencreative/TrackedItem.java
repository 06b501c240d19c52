// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): TrackedItem, one algorithm run on one screenshot; its result goes to the completion handler.
package io.bidmachine.rendering.internal.detector.brokencreative;

import android.graphics.Bitmap;

import io.bidmachine.rendering.internal.detector.brokencreative.algorithm.b_2;

public final class TrackedItem implements Runnable {
    public final b_2 algorithm;
    public final Bitmap bitmap;
    public final CreativeCompletionHandler handler;

    public TrackedItem(b_2 algorithm, Bitmap bitmap, CreativeCompletionHandler handler) {
        this.algorithm = algorithm;
        this.bitmap = bitmap;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.invoke(this, algorithm.detect(bitmap));
    }
}
