// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): the switch tables of its animations (R8 n_2): b by animation type, then by direction and by change.
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.e;
import io.bidmachine.rendering.model.f;

public final class n_2 {
    /** Fade is 1, slide 2. */
    public static final int[] b = {1, 2};
    /** Right 1 and Left 2 move along x, Bottom 3 and Top 4 along y. */
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$e = new int[e.values().length];
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$f = new int[f.values().length];

    static {
        $SwitchMap$io$bidmachine$rendering$model$e[e.Right.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Left.ordinal()] = 2;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Bottom.ordinal()] = 3;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Top.ordinal()] = 4;
        $SwitchMap$io$bidmachine$rendering$model$f[f.Appear.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$f[f.Disappear.ordinal()] = 2;
    }
}
