// Stand-in for an R8-renamed Cloud Firestore internal: EventManager's QueryListenersInfo (listeners of one query and its last snapshot).
package app.sync;

import java.util.ArrayList;

public class QueryListenerGroup {
    public final ArrayList listeners = new ArrayList();
    public com.google.firebase.firestore.core.ViewSnapshot viewSnapshot;
}
