// Stand-in for Firestore's AndroidConnectivityMonitor.DefaultNetworkCallback (Firebase Firestore is not served): tells the monitor when the default network comes and goes.
package app.dispatch;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    public final RevenueTracker monitor;
    public final int kind;

    public NetworkCallbackHandler(RevenueTracker monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.notifyReachability(true);
    }

    @Override
    public void onLost(Network network) {
        monitor.notifyReachability(false);
    }
}
