// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): an animation's view state (R8 c): alpha and translation.
package io.bidmachine.rendering.internal.animation;

import android.view.View;

public class c {
    public final float alpha;
    public final float x;
    public final float y;

    public c(View view) {
        this(view.getAlpha(), view.getTranslationX(), view.getTranslationY());
    }

    public c(float alpha, float x, float y) {
        this.alpha = alpha;
        this.x = x;
        this.y = y;
    }
}
