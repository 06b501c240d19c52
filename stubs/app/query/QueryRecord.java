// Stand-in for Firebase RTDB's TrackedQuery (R8-renamed; not served): whether the query is active.
package app.query;

public class QueryRecord {
    public boolean active;
}
