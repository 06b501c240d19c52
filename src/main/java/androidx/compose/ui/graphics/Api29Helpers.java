/*
 * Static factories that each build a new API 29 platform object per call; no instance is cached or
 * shared between calls.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

/**
 * WindowInsets.Builder, RenderNode and BlendModeColorFilter exist only from API 29, so callers
 * must check the SDK level first.
 */
public abstract class Api29Helpers {
    // Intentionally empty.
    public static void noOp() {
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from the insets of windowInsets, which its setters can then override.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Every node gets the same debug name "Compose".
     */
    public static RenderNode newRenderNode() {
        return new RenderNode("Compose");
    }

    /**
     * i is the color the filter blends with, combined according to mode.
     */
    public static BlendModeColorFilter newBlendModeColorFilter(int i, android.graphics.BlendMode mode) {
        return new BlendModeColorFilter(i, mode);
    }
}
