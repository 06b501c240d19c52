// Stand-in for an R8-renamed Firebase Realtime Database internal (CompleteChildSource, not served).
package database;

import app.snapshot.NamedNode;

public interface ChildLookup {
    NamedNode nextChild(NodeIndex index, NamedNode child, boolean reverse);
}
