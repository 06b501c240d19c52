// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its image loader on a context (R8 d).
package io.bidmachine.rendering;

import android.content.Context;

public class d {
    public final Context context;

    public d(Context context) {
        this.context = context.getApplicationContext();
    }
}
