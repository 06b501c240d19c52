// Stand-in for Firestore's AbstractStream.StreamObserver (Firebase Firestore is not served): holds its stream.
package app.dispatch;

public class StreamObserver {
    public final Object stream;

    public StreamObserver(Object stream) {
        this.stream = stream;
    }
}
