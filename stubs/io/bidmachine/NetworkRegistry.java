// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): NetworkRegistry, the networks an init response asked to start.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkRegistry {
    public static final List<AdNetwork> initNetworks = new CopyOnWriteArrayList<>();

    public static void registerInitNetwork(Context context, AdNetwork network) {
        initNetworks.add(network);
    }

    public static final List<String> coreNetworks = new CopyOnWriteArrayList<>();

    /** The networks built into the SDK; none are built in here. */
    public static void registerCoreNetworks() {
    }

    /** Starts the registered init networks; there is no network adapter to start here. */
    public static void initializeNetworksAsync(Context context, Object callback) {
    }
}
