// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CloseableLayout; b = countdown state, d_3 = countdown view, f = close handler.
package io.bidmachine.iab.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {
    public interface Countdown { void j(int percent, int secondsLeft); }
    public b_2 b = new b_2();
    public Countdown d_3;
    public a_2 f;
    public boolean closeVisible;
    public CloseableLayout(Context context) { super(context); }
    /** Shows the close button. */
    public void e() { closeVisible = true; }
}
