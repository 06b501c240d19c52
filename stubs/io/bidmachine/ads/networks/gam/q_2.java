// Stand-in for an R8-merged class (here Crashlytics' key-metadata writer task, kind 27; Crashlytics is not served): writes the keys and clears the hook.
package io.bidmachine.ads.networks.gam;

public final class q_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((java.util.concurrent.atomic.AtomicReference) ((com.google.android.exoplayer2.video.spherical.a_2) owner).e).set(null);
    }
}
