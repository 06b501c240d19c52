// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): DeviceUtils.
package io.bidmachine.core;

import android.content.Context;
import android.net.ConnectivityManager;

public final class DeviceUtils {
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
