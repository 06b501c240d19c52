// Stand-in for Cloud Firestore's LocalDocumentsView (R8-renamed; not served): the document and overlay caches it reads.
package sync;

public class LocalDocuments {
    public final Object documents;
    public final Object overlays;

    public LocalDocuments(Object documents, Object overlays) {
        this.documents = documents;
        this.overlays = overlays;
    }
}
