// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MRAID command checks (a = required arguments present, q = native feature supported, h = command from a mraid:// URL).
package io.bidmachine.iab.mraid;

import java.util.HashMap;

public interface q_2 {
    boolean a(String action, HashMap args);
    boolean q(String feature);
    String h(String url);
}
