// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the ResponsePayload message (a bid received beforehand).
package io.bidmachine.protobuf;

public class ResponsePayload {
}
