// Stand-in for Firestore's remote Datastore (R8-renamed; Firestore is not served): its channel.
package app.dispatch;

public class FirestoreLoader {
    public final FirestoreChannel connectionState;

    public FirestoreLoader(FirestoreChannel channel) { this.connectionState = channel; }
}
