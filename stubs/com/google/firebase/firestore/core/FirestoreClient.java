// Stand-in for Firebase (not served): FirestoreClient (R8 names; called members only).
package com.google.firebase.firestore.core;

public class FirestoreClient {
    /** Its components (i): b = the remote store. */
    public Components i;

    public static class Components {
        public app.dispatch.k0 b;
    }
    public com.google.firebase.firestore.local.LocalStore g;
    public Object[] initializedWith;

    // Initialises the client's components once the user is known.
    public void a(android.content.Context context, q7.d user, s7.l_2 settings, com.google.firebase.firestore.remote.GrpcMetadataProvider provider) {
        // Only records the arguments here: no local store or remote connection is set up.
        initializedWith = new Object[] {context, user, settings, provider};
    }
}
