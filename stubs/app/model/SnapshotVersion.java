// Stand-in for Firestore's SnapshotVersion (R8-renamed; Firestore is not served): a version as a Timestamp; NONE is zero.
package app.model;

import com.google.firebase.Timestamp;

public final class SnapshotVersion {
    public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0, 0));
    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) { this.timestamp = timestamp; }

    @Override public boolean equals(Object o) { return o instanceof SnapshotVersion && timestamp.equals(((SnapshotVersion) o).timestamp); }
    @Override public int hashCode() { return timestamp.hashCode(); }
    @Override public String toString() { return "SnapshotVersion(" + timestamp + ")"; }
}
