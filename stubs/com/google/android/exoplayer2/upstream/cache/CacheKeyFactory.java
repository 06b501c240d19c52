// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): CacheKeyFactory (a = DEFAULT: the spec's key, else its URI).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);

    static String a(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
