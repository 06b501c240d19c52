// Stand-in for Firestore's ReferenceDelegate (R8-renamed): told of every key a target adds or drops.
package sync;

import com.google.firebase.firestore.model.DocumentKey;

public interface ReferenceDelegate {
    void addReference(DocumentKey key);
    void removeReference(DocumentKey key);
}
