// Stand-in for androidx.core (Google Maven, not on Maven Central): ViewCompat (a = its view-property map).
package androidx.core.view;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap a = new WeakHashMap();
}
