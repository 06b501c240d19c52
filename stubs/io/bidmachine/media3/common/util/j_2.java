// Stand-in for BidMachine's repackaged Media3 ListenerSet.ListenerHolder (ad SDK, not rebuilt): a = listener, b = its flags builder, c = needsIterationFinishedEvent, d = released.
package io.bidmachine.media3.common.util;

public final class j_2 {
    public static final class Flags {
        public final java.util.BitSet set = new java.util.BitSet();

        public void j(int flag) {
            set.set(flag);
        }
    }

    public final Object a;
    public Flags b = new Flags();
    public boolean c;
    public boolean d;

    public j_2(Object listener) {
        this.a = listener;
    }
}
