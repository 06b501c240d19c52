// Stand-in for firebase-sessions' SessionConfigs (not served): the cached session settings; DEFAULT has none set.
package sessions;

public final class SessionConfigs {
    public static final SessionConfigs DEFAULT = new SessionConfigs();
}
