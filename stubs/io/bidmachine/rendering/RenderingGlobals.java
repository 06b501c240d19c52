// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RenderingGlobals.
package io.bidmachine.rendering;

public final class RenderingGlobals {
    public static volatile ba.d sdkConfig;
}
