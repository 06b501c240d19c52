// Stand-in for an R8-renamed Firebase Realtime Database internal: an outstanding write with its completion callback.
package persistence;

public class WriteEntry {
    public ListenerEntry.Listener callback;
}
