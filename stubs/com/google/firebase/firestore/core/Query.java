// Stand-in for Cloud Firestore (not served): Query (R8 names): a = its path, d = its target once computed, k = toTarget.
package com.google.firebase.firestore.core;

public class Query {
    public final Object a;
    public h d;

    public Query(Object path) {
        this.a = path;
    }

    /**
     * Makes a new target on every call and never fills d, while Firestore's toTarget caches its
     * target.
     */
    public h k(Object path) {
        return new h(path);
    }
}
