// Stand-in for media3's HttpDataSource with the R8 name of its paywall content-type predicate (a).
package androidx.media3.datasource;

public interface HttpDataSource extends DataSource {
    // Rejects html/xml and non-text-track text types; null or empty is rejected.
    static boolean a(String contentType) {
        if (contentType == null) return false;
        String type = contentType.toLowerCase(java.util.Locale.US);
        return !type.isEmpty() && (!type.contains("text") || type.contains("text/vtt")) && !type.contains("html") && !type.contains("xml");
    }
}
