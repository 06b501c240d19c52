// Stand-in for Cloud Firestore (not served): FirestoreChannel (R8-renamed into app.dispatch): a = its async queue, d = its call provider.
package app.dispatch;

public class b0 {
    public com.google.firebase.firestore.util.AsyncQueue a;
    public p6.c d;
}
