// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an ad request's auction listener (R8 e): a = the auction URL, b = the request's tracking id, c = the AdRequest.
package io.bidmachine;

public class e implements n_2 {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public e(String a, Object b, AdRequest c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
