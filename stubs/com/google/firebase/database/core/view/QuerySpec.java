// Stand-in for Firebase Realtime Database (not served): QuerySpec (a = path, b = params), R8 member names.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/**
 * There is no equals or hashCode here, while Firebase's QuerySpec compares by path and params.
 */
public final class QuerySpec {
    public final Path a;
    public final QueryParams b;

    public QuerySpec(Path path, QueryParams params) {
        this.a = path;
        this.b = params;
    }

    /** The default query (no index) at a path. */
    public static QuerySpec a(Path path) {
        return new QuerySpec(path, new QueryParams(null));
    }
}
