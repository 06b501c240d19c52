// Stand-in for a renamed Firebase Realtime Database internal (Clock, not served).
package clock;

public interface TimeSource {
    long millis();
}
