// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a native image download callback (no member is called here).
package callbacks;

public interface ResultCallback {
}
