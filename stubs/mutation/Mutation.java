// Stand-in for Cloud Firestore's Mutation (R8-renamed; not served): applying it locally marks the document as locally changed.
package mutation;

public class Mutation {
    /**
     * Firestore's applyToLocalView checks the mutation's precondition, changes the document's
     * fields and returns a field mask; this stub checks nothing, changes no field and returns
     * nothing.
     */
    public void applyToLocalView(model.Document document, Object fieldMask, Object localWriteTime) {
        document.hasLocalMutations = true;
        document.localWriteTime = localWriteTime;
    }
}
