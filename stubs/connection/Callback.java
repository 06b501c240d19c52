// Stand-in for an R8-renamed Firebase Realtime Database internal: a scheduled connection callback.
package connection;

public interface Callback {
    void run();
}
