// Stand-in for the Meta Audience Network SDK (ad SDK, not rebuilt): its loader gives a media view API that shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    public interface DynamicLoader { MediaViewApi createMediaViewApi(); }
    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> { };
    }
}
