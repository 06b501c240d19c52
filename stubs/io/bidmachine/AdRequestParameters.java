// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdRequestParameters; a bid payload set here skips the auction request.
package io.bidmachine;

import io.bidmachine.protobuf.ResponsePayload;

public class AdRequestParameters {
    public ResponsePayload bidPayload;

    public ResponsePayload getBidPayload() {
        return bidPayload;
    }
}
