// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RenderingSdk; environment is set once the SDK starts.
package io.bidmachine.rendering;

public final class RenderingSdk {
    public static volatile Environment environment;

    /** h is where the context comes from. */
    public static final class Environment {
        public final Object h;

        public Environment(Object h) {
            this.h = h;
        }
    }
}
