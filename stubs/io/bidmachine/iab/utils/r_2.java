// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a view fade-out helper (R8 r_2).
package io.bidmachine.iab.utils;

import android.animation.Animator;
import android.view.View;

public class r_2 {
    public View b;
    public Object c;
    public boolean d;
    public Animator.AnimatorListener f;
}
