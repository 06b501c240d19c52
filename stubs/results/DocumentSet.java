// Stand-in for Cloud Firestore's document map (R8-renamed; not served): documents by key.
package results;

public class DocumentSet extends java.util.TreeMap {
}
