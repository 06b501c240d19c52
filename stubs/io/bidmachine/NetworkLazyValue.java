// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a network's log text (kind 4 = initialized).
package io.bidmachine;

import io.bidmachine.utils.lazy.b_2;

public final class NetworkLazyValue implements b_2 {
    public final NetworkAdapter adapter;
    public final int kind;

    public NetworkLazyValue(NetworkAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return adapter.getKey() + (kind == 4 ? " - initialized" : " - event " + kind);
    }
}
