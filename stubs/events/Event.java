// Stand-in for an R8-renamed Firebase Realtime Database internal: an event to raise.
package events;

public interface Event {
    void raise();
}
