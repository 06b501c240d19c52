// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): DefaultHttpDataSource (R8 names; called members only).
package androidx.media3.datasource;

public class DefaultHttpDataSource {
    public static class NullFilteringHeadersMap {
        // The filters that hide a null header name.
        public static boolean b(java.util.Map.Entry entry) { return entry.getKey() != null; }
        public static boolean c(String name) { return name != null; }
    }
}
