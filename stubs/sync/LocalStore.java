// Stand-in for Firestore's persistence (R8-renamed LocalStore): its reference delegate.
package sync;

public class LocalStore {
    public final ReferenceDelegate referenceDelegate;

    public LocalStore(ReferenceDelegate referenceDelegate) { this.referenceDelegate = referenceDelegate; }
}
