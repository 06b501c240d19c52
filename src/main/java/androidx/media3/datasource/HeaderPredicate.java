/*
 * Picks one of three static tests by a mode fixed at construction, so a single class serves as
 * three filters. apply only casts and delegates, returning the chosen test's result unchanged.
 */
package androidx.media3.datasource;

import java.util.Map;

import base.Predicate;

/**
 * Predicate whose mode picks its test: 0 a header map entry, 1 a header name, and any other
 * value HttpDataSource.a. An argument of the wrong type throws ClassCastException.
 */
public final class HeaderPredicate implements Predicate {
    public final int mode;

    public HeaderPredicate(int i) {
        this.mode = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.c((String) obj);
            default:
                // Mode 2 and any other value take this branch.
                return HttpDataSource.a((String) obj);
        }
    }
}
