// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its registry of running auction requests (R8 d2_2); b forgets one.
package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class d2_2 {
    private static final d2_2 INSTANCE = new d2_2();
    public final Set<String> running = ConcurrentHashMap.newKeySet();

    public static d2_2 a() {
        return INSTANCE;
    }

    public void b(String requestId) {
        running.remove(requestId);
    }
}
