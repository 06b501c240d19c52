// Stand-in for an R8-renamed Firebase Realtime Database internal (Index, not served): an order of children.
package database;

import app.snapshot.NamedNode;

public interface NodeIndex {
    int compare(NamedNode a, NamedNode b);
}
