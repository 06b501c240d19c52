// Stand-in for Cloud Firestore's DocumentOverlayCache (R8-renamed; not served): pending overlays by key.
package sync;

import java.util.HashMap;

public class OverlayCache {
    public final HashMap<Object, mutation.Overlay> overlays = new HashMap<>();

    public mutation.Overlay getOverlay(Object key) {
        return overlays.get(key);
    }
}
