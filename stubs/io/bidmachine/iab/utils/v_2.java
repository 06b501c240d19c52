// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a progress timer (R8 v_2): a = view, b = listener, e = total ms, f = elapsed ms.
package io.bidmachine.iab.utils;

import android.view.View;

public class v_2 {
    public View a;
    public t_2 b;
    public long e;
    public long f;
}
