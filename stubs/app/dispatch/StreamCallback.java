// Stand-in for a Firestore internal (a stream's open callback, not served): stream is its stream.
package app.dispatch;

public class StreamCallback {
    public final Object stream;

    public StreamCallback(Object stream) {
        this.stream = stream;
    }
}
