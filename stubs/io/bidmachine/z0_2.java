// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the bid-token store (R8 z0_2); c = forget a token by id.
package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class z0_2 {
    public static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    public static void c(String id) { if (id != null) TOKENS.remove(id); }
}
