// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a lazily built log message (R8-renamed).
package io.bidmachine.utils.log;

public class c implements io.bidmachine.utils.lazy.b_2 {
    public String message;
    public c(String message) { this.message = message; }
    @Override public Object get() { return message; }
}
