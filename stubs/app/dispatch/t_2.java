// Stand-in for Cloud Firestore (not served): Datastore (R8-renamed into app.dispatch): a = serializer, b = worker queue, c = channel.
package app.dispatch;

public class t_2 {
    public g0_2 a;
    public com.google.firebase.firestore.util.AsyncQueue b;
    public b0 c;
}
