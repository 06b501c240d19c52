// Stand-in for an R8-renamed Firestore stream internal (AbstractStream): the state a delayed close/reset acts on.
package app.dispatch;

public class Session {
    public ConnectionState state = ConnectionState.Initial;
    public boolean isActive() { return state != ConnectionState.Initial; }
    public void updateState(ConnectionState newState, kb.f1_2 status) { state = newState; }
    /** The reconnect backoff (ExponentialBackoff); reset() starts it over. */
    public static class Backoff { public long currentDelayMs = 1000; public void reset() { currentDelayMs = 0; } }
    public final Backoff backoff = new Backoff();
    /** The pending health-check task, or null. */
    public Object healthCheck;
    public com.google.firebase.firestore.util.AsyncQueue workerQueue = new com.google.firebase.firestore.util.AsyncQueue();
    public boolean isStarted() { return state == ConnectionState.Starting || state == ConnectionState.Open; }
    /**
     * Only sets Starting, while Firestore's start also opens the call, or waits out the backoff
     * after an error.
     */
    public void start() { state = ConnectionState.Starting; }
    /** Closes with a final state and the server's status. */
    public void close(ConnectionState finalState, rpc.StreamStatus status) { state = finalState; }
}
