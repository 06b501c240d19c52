// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): DataSpec (uri, and the optional cache key).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;
    public final String key;

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
