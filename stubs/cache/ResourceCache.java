// Stand-in for the HyprMX SDK (ad service, not rebuilt): its resource cache on the app context.
package cache;

import android.content.Context;

public final class ResourceCache {
    public final Context context;

    public ResourceCache(Context context) {
        this.context = context;
    }
}
