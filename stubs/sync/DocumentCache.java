// Stand-in for Cloud Firestore's RemoteDocumentCache (R8-renamed; not served): cached documents by key.
package sync;

import java.util.HashMap;

public class DocumentCache {
    public final HashMap<Object, model.Document> documents = new HashMap<>();

    // A missing document is an empty one for its key.
    public model.Document get(Object key) {
        model.Document document = documents.get(key);
        return document != null ? document : model.Document.forKey(key);
    }
}
