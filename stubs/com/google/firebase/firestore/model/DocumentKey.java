// Stand-in for Firebase (not served): DocumentKey (R8 names; called members only).
package com.google.firebase.firestore.model;

public class DocumentKey implements Comparable<DocumentKey> {
    /** The document's path; keys order and compare by it. */
    public final String path;

    public DocumentKey() { this(""); }
    public DocumentKey(String path) { this.path = path; }

    /**
     * Compares whole strings, so "a-c" sorts before "a/b" because '-' is below '/', while
     * Firestore compares segment by segment and puts "a/b" first.
     */
    @Override public int compareTo(DocumentKey other) { return path.compareTo(other.path); }
    @Override public boolean equals(Object o) { return o instanceof DocumentKey && path.equals(((DocumentKey) o).path); }
    @Override public int hashCode() { return path.hashCode(); }
    @Override public String toString() { return path; }
}
