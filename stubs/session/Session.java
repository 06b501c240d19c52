// Stand-in for an R8-renamed Firebase Realtime Database internal: the retry helper's session (pendingTask = the scheduled retry).
package session;

public class Session {
    public Object pendingTask;
}
