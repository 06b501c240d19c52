// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UserAgentManager.
package io.bidmachine;

public final class UserAgentManager {
    public static String getUserAgent(Object source) {
        return source != null ? String.valueOf(source) : System.getProperty("http.agent");
    }
}
