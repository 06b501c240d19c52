// Stand-in for androidx lifecycle-process (not served on Maven Central): the process owner j and its registry g (a adds, c removes an observer).
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner j = new ProcessLifecycleOwner();
    public final Registry g = new Registry();
    /** Started and resumed counts (b, c); whether pause and stop were sent (d, e). */
    public int b, c;
    public boolean d = true, e = true;

    public static class Registry extends LifecycleRegistry {
        /**
         * Observers are only stored, and none receive events, unlike the real registry.
         */
        public final List<Object> observers = new CopyOnWriteArrayList<>();

        public void a(Object observer) { observers.add(observer); }

        public void c(Object observer) { observers.remove(observer); }
    }
}
