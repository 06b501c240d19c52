// Stand-in for Cloud Firestore's Overlay (R8-renamed; not served): the pending local mutation of one document.
package mutation;

public class Overlay {
    public final Mutation mutation;

    public Overlay(Mutation mutation) {
        this.mutation = mutation;
    }
}
