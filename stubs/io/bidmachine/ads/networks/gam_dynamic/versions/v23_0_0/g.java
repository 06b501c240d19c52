// Stand-in for an R8-merged BidMachine runnable (ad service, not rebuilt): g(kind, target, value); kind 15 tells an audio-sink listener its track was released.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

public class g implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public int runs;

    public g(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    // Plain stand-in: the SDK's listener types are not here; counts the delivery.
    @Override
    public void run() {
        runs++;
    }
}
