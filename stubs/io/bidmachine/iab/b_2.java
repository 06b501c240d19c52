// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): IabError (R8 b_2).
package io.bidmachine.iab;

public class b_2 {
    public final int code;
    public final String message;
    public b_2(int code, String message) { this.code = code; this.message = message; }
    @Override public String toString() { return "IabError{code=" + code + ", message=" + message + "}"; }
}
