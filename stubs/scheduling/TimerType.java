// Stand-in for Firestore's AsyncQueue.TimerId (not served).
package scheduling;

public enum TimerType {
    CONNECTIVITY_ATTEMPT_TIMER
}
