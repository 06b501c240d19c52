// Stand-in for gRPC internals (renamed here; Firestore's transport, not rebuilt): the arguments of a pick (the call's settings).
package rpcimpl;

import rpc.CallSettings;

public class PickArgs {
    public final CallSettings settings;

    public PickArgs(CallSettings settings) {
        this.settings = settings;
    }
}
