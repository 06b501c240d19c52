// Stand-in for a Firestore internal (a stream's gRPC listener, not served): session is its stream.
package app.dispatch;

public class StreamSource {
    public final Object session;

    public StreamSource(Object session) {
        this.session = session;
    }
}
