// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a unified-ad callback (R8 k1); b = its AdProcessCallback.
package io.bidmachine;

public class k1 {
    public Object b;
}
