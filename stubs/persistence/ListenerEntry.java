// Stand-in for an R8-renamed Firebase Realtime Database internal: an outstanding listen with its completion listener.
package persistence;

public class ListenerEntry {
    public interface Listener { void onEvent(String status, Object error); }
    public Listener listener;
}
