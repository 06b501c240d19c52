// Stand-in for Firestore's GrpcCallProvider lambdas (Firebase Firestore is not served): 1 = the connectivity attempt timer ran out, 2 = the channel state changed.
package app.dispatch;

import app.crashlytics.ComponentHolder;
import channels.GrpcCall;

public final class ConnectivityTask implements Runnable {
    public final ComponentHolder provider;
    public final GrpcCall call;
    public final int kind;

    public ConnectivityTask(ComponentHolder provider, GrpcCall call, int kind) {
        this.provider = provider;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The attempt timer ran out: forget it and look at the state again.
            provider.quaternary = null;
        }
        provider.onConnectivityChanged(call);
    }
}
