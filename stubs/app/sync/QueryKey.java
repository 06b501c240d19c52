// Stand-in for an R8-renamed Cloud Firestore internal: a query, the key of a listener group.
package app.sync;

public final class QueryKey {
    public final String path;
    public QueryKey(String path) { this.path = path; }
    /**
     * Equal on path alone, unlike Firestore's Query, which also compares filters, ordering and
     * limits.
     */
    @Override public boolean equals(Object o) { return o instanceof QueryKey && ((QueryKey) o).path.equals(path); }
    @Override public int hashCode() { return path.hashCode(); }
}
