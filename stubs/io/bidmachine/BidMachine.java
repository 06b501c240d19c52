// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): BidMachine's log texts.
package io.bidmachine;

import java.util.List;

public final class BidMachine {
    public static String c(String name, List list) { return name + " - " + list; }
    public static String testModeMessage(Boolean enabled) { return "setTestMode - " + enabled; }
    public static String loggingMessage(Boolean enabled) { return "setLoggingEnabled - " + enabled; }
}
