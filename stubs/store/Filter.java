// Stand-in for datatransport's SQLiteEventStore.Function (R8-renamed): one step over a database or cursor.
package store;

public interface Filter {
    Object apply(Object input);
}
