// Stand-in for Cloud Firestore's ImmutableSortedSet<DocumentKey> (R8-renamed; not served).
package results;

public class KeySet extends java.util.TreeSet {
}
