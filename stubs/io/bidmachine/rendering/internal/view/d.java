// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): an image view's state (R8 d): b = its image load, c = the view.
package io.bidmachine.rendering.internal.view;

import android.widget.ImageView;

public class d {
    public final Object b;
    public final ImageView c;

    public d(Object b, ImageView c) {
        this.b = b;
        this.c = c;
    }
}
