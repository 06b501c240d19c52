// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): Debugger; setup has no debug tools to start here.
package io.bidmachine;

import android.content.Context;

public final class Debugger {
    public static void setup(Context context) {
    }
}
