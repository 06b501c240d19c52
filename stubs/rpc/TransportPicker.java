// Stand-in for gRPC's SubchannelPicker (renamed here).
package rpc;

import rpcimpl.PickArgs;

public interface TransportPicker {
    PickOutcome pick(PickArgs args);
}
