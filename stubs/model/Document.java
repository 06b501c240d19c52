// Stand-in for Cloud Firestore's MutableDocument (R8-renamed; not served): a key and whether local writes changed it.
package model;

public class Document {
    public final Object key;
    public boolean hasLocalMutations;
    public Object localWriteTime;

    public Document(Object key) {
        this.key = key;
    }

    // An empty (no-content) document for the key.
    public static Document forKey(Object key) {
        return new Document(key);
    }
}
