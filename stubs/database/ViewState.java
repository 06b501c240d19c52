// Stand-in for an R8-renamed Firebase Realtime Database internal (ViewCache, not served).
package database;

import com.google.firebase.database.snapshot.Node;

public interface ViewState {
    Node serverNode();
}
