// Stand-in for Cloud Firestore (not served): Target (R8 core.h), what a query asks the backend for.
package com.google.firebase.firestore.core;

public class h {
    public final Object query;

    public h(Object query) {
        this.query = query;
    }
}
