// Stand-in for an R8-renamed BidMachine rendering type: an ad-form error (R8 u_2).
package de;

public class u_2 {
    public final String message;
    public u_2(String message) { this.message = message; }
    @Override public String toString() { return "Error{" + message + "}"; }
}
