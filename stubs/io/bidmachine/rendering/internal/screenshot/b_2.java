// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a screenshot callback (R8 b_2).
package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

public interface b_2 {
    void a(Bitmap bitmap);
}
