// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): SessionManager, one session id per process.
package io.bidmachine;

import java.util.UUID;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final String sessionId = UUID.randomUUID().toString();

    public static SessionManager get() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Starts the session tracking of the process. */
    public static void a(SessionManager manager, android.content.Context context) {
    }
}
