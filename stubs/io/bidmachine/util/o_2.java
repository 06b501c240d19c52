// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an image view step (R8 o_2); kind 1 clears the image.
package io.bidmachine.util;

import android.widget.ImageView;

public final class o_2 implements Runnable {
    public final ImageView view;
    public final int kind;

    public o_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setImageDrawable(null);
    }
}
