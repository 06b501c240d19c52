// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a broken-creative detection algorithm (R8 b_2): it judges one screenshot.
package io.bidmachine.rendering.internal.detector.brokencreative.algorithm;

import android.graphics.Bitmap;

import io.bidmachine.rendering.model.AdConfig;

public interface b_2 {
    AdConfig detect(Bitmap bitmap);
}
