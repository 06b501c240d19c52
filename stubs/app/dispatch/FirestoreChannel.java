// Stand-in for Firestore's FirestoreChannel (R8-renamed; Firestore is not served): its auth and App Check credential providers.
package app.dispatch;

public class FirestoreChannel {
    public interface Credentials {
        void invalidate();
    }

    public final Credentials primaryCredentials;
    public final Credentials secondaryCredentials;

    public FirestoreChannel(Credentials primaryCredentials, Credentials secondaryCredentials) {
        this.primaryCredentials = primaryCredentials;
        this.secondaryCredentials = secondaryCredentials;
    }
}
