// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ContextUtils.
package io.bidmachine.internal;

import android.content.Context;

public final class ContextUtils {
    /** The application context of a Context; anything else has none. */
    public static Context resolve(Object source) {
        return source instanceof Context ? ((Context) source).getApplicationContext() : null;
    }

    public static Context wrap(Context context) {
        return context.getApplicationContext();
    }
}
