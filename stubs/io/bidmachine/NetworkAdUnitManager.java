// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): NetworkAdUnitManager; it records the auction results it is told.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdUnitManager {
    public final List<Object> notices = new ArrayList<>();

    public void notifyNetworkAuctionResult(Object result) {
        notices.add(result == null ? "no result" : result);
    }

    public void notifyNetworkClearAuction() {
        notices.add("clear");
    }
}
