// Stand-in for Firestore's DocumentReference (local, R8-renamed): a key held by a target; BY_KEY and BY_TARGET order them.
package sync;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Comparator;

public final class DocumentReference {
    public static final Comparator<DocumentReference> BY_KEY = (a, b) -> {
        int c = a.key.compareTo(b.key);
        return c != 0 ? c : Integer.compare(a.targetId, b.targetId);
    };
    public static final Comparator<DocumentReference> BY_TARGET = (a, b) -> {
        int c = Integer.compare(a.targetId, b.targetId);
        return c != 0 ? c : a.key.compareTo(b.key);
    };

    public final DocumentKey key;
    public final int targetId;

    public DocumentReference(DocumentKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
