// Stand-in for a Firestore internal (AsyncQueue.TimerId, not served).
package app.timer;

public enum TimerKind {
    HEALTH_CHECK_TIMEOUT
}
