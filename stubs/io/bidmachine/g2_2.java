// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its auction response handling (R8 g2_2): the OpenRTB response becomes an AdResponse, handed to the callback.
package io.bidmachine;

import com.explorestack.protobuf.openrtb.Response;
import com.google.android.gms.tasks.OnSuccessListener;

public final class g2_2 {
    public static void a(AdRequestParameters params, NetworkAdUnitManager manager, Response response, OnSuccessListener<Object> callback) {
        manager.notifyNetworkAuctionResult(response);
        callback.onSuccess(new AdResponse());
    }
}
