// Stand-in for ExoPlayer 2's HttpDataSource (the SDK-bundled R8 copy): b = the paywall content-type predicate.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    // The same predicate as media3's: rejects html/xml and non-text-track text types; null or empty is rejected.
    static boolean b(String contentType) {
        return androidx.media3.datasource.HttpDataSource.a(contentType);
    }
}
