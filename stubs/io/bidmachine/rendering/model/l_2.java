// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an image model (R8 l_2); b is its base64 data.
package io.bidmachine.rendering.model;

public class l_2 {
    public final String b;

    public l_2(String b) { this.b = b; }
}
