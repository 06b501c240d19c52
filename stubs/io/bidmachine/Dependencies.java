// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): Dependencies, the parts a deep-link handler uses.
package io.bidmachine;

public class Dependencies {
    public final Object urlParser;

    public Dependencies(Object urlParser) {
        this.urlParser = urlParser;
    }
}
