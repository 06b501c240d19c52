// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): NetworkInitListener, a network waiting for its init to finish.
package io.bidmachine;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NetworkInitListener {
    public static final Set<NetworkInitListener> pendingListeners = new CopyOnWriteArraySet<>();
    public final String networkKey;
    public final EventTracker tracker = new EventTracker();
    public volatile String failure;

    public NetworkInitListener(String networkKey) {
        this.networkKey = networkKey;
    }

    public void onInitFailed(String message) {
        failure = message;
    }
}
