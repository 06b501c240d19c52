// Stand-in for Cloud Firestore (not served): QueryListener; b = onViewSnapshot, true when it raised an event.
package com.google.firebase.firestore.core;

public interface QueryListener {
    boolean b(ViewSnapshot snapshot);
}
