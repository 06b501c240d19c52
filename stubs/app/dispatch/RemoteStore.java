// Stand-in for a Firestore internal (RemoteStore, not served): its streams, online-state tracker and restart flag.
// It holds no pending writes or targets, so resetting streams and filling pipelines only count calls.
package app.dispatch;

public class RemoteStore {
    public final ConnectionMonitor controller = new ConnectionMonitor();
    public final Session writeStream = new Session();
    public final Session watchStream = new Session();
    public boolean restartPending;
    public int resets;
    public int fills;

    public void resetStreams() {
        resets++;
    }

    public void fillPipelines() {
        fills++;
    }
}
