// Stand-in for Cloud Firestore (not served): RemoteSerializer (R8-renamed into app.dispatch): k = a target's QueryTarget proto.
package app.dispatch;

public class g0_2 {
    public final String databaseName;

    public g0_2(String databaseName) {
        this.databaseName = databaseName;
    }

    public x8.b4_2 k(com.google.firebase.firestore.core.h target) {
        return new x8.b4_2(databaseName + "/documents", target);
    }
}
