// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a gradient's shader source (R8 c).
package io.bidmachine.rendering.internal.gradient;

import android.graphics.Shader;

public interface c {
    Shader a(boolean flag);
}
