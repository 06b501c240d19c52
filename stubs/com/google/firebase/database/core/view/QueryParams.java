// Stand-in for Firebase Realtime Database (not served): QueryParams (g = index), R8 member names.
package com.google.firebase.database.core.view;

public final class QueryParams {
    /** DEFAULT_PARAMS: no index set. */
    public static final QueryParams i = new QueryParams(null);
    /**
     * Null for the default params here, while Firebase's default is the priority index.
     */
    public final app.snapshot.Flow g;

    public QueryParams(app.snapshot.Flow index) {
        this.g = index;
    }
}
