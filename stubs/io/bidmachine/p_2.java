// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its API client (R8 p_2); a = instance, d = send a request (no server here, so no response).
package io.bidmachine;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public static p_2 a() { return INSTANCE; }
    public AdResponse d(Object adRequestParameters) { return null; }
}
