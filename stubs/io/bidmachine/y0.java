// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a lazy log message about a bid token (R8 y0).
package io.bidmachine;

public final class y0 {
    public final Object target; public final int kind;
    public y0(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override public String toString() { return "BidToken expired: " + (target instanceof BidToken ? ((BidToken) target).getId() : target); }
}
