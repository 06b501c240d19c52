// Stand-in for ExoPlayer 2's HttpDataSource (the SDK-bundled R8 copy): b = the paywall content-type predicate.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    // Rejects html/xml and non-text-track text types; null or empty is rejected.
    static boolean b(String contentType) {
        if (contentType == null) return false;
        String type = contentType.toLowerCase(java.util.Locale.US);
        return !type.isEmpty() && (!type.contains("text") || type.contains("text/vtt")) && !type.contains("html") && !type.contains("xml");
    }
}
