// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket event handler (target = the connection session).
package sync;

public class ReferenceSet {
    // Realtime Database's use of this R8 name: an event registration (kind 7) for a path and its listener.
    public Object path;
    public Object listener;

    public ReferenceSet(int kind, com.google.firebase.database.core.Path path, points.PointListener listener) {
        this.path = path;
        this.listener = listener;
    }
    public Object scheduler;
    public Object target;
    public boolean opened;
    public Throwable failure;
    public void notifyFailure(websocket.HandshakeException e) { failure = e; }

    // Firestore's ReferenceSet role (MemoryTargetCache): two sorted sets of DocumentReference, by key and by target id.
    public Object referencesByKey = new app.collection.DocumentKeySet(DocumentReference.BY_KEY);
    public Object referencesById = new app.collection.DocumentKeySet(DocumentReference.BY_TARGET);

    public ReferenceSet() {}
    public ReferenceSet(int kind) {}

    /**
     * Returns nothing here, while Firestore's ReferenceSet returns the keys it removed for the
     * target.
     */
    public void removeAllForTarget(int targetId) {
        for (Object o : ((app.collection.DocumentKeySet) referencesById).map.keySet().toArray()) {
            DocumentReference ref = (DocumentReference) o;
            if (ref.targetId == targetId) {
                referencesByKey = ((app.collection.DocumentKeySet) referencesByKey).remove(ref);
                referencesById = ((app.collection.DocumentKeySet) referencesById).remove(ref);
            }
        }
    }

    public app.collection.DocumentKeySet getKeysForTarget(int targetId) {
        app.collection.DocumentKeySet keys = new app.collection.DocumentKeySet(null);
        for (Object o : ((app.collection.DocumentKeySet) referencesById).map.keySet()) {
            DocumentReference ref = (DocumentReference) o;
            if (ref.targetId == targetId) keys = keys.insert(ref.key);
        }
        return keys;
    }
}
