// Stand-in for Firestore's AndroidConnectivityMonitor.NetworkReceiver (Firebase Firestore is not served): reports a change of connectivity to the monitor.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverHandler extends BroadcastReceiver {
    public final RevenueTracker monitor;
    public final int kind;
    private boolean wasConnected;

    public ReceiverHandler(RevenueTracker monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = monitor.isNetworkConnected();
        if (connected != wasConnected) {
            monitor.notifyReachability(connected);
        }
        wasConnected = connected;
    }
}
