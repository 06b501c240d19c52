// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): a Bundleable state and its Restorer (Creator).
package com.adsurge.adn.media;

import android.os.Bundle;

public final class MediaState {
    public interface Restorer {
        Bundle restore(Bundle bundle);

        /** The state is rebuilt as a copy of the saved bundle. */
        static Bundle restoreFrom(Bundle bundle) {
            return new Bundle(bundle);
        }
    }
}
