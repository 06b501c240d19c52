// Stand-in for Firestore's OrderBy.Direction (R8-renamed; Firestore is not served).
package sorting;

public enum Flow {
    ASCENDING,
    DESCENDING
}
