// Stand-in for Firebase Realtime Database's SyncPoint (R8-renamed; not served): the views at one path, their server cache and registrations.
package points;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.List;

public class SyncPoint {
    public final persistence.PersistenceStore persistence;
    public Node serverCache;
    public boolean complete;
    public final List<Attached> attached = new ArrayList<>();

    public SyncPoint(persistence.PersistenceStore persistence) {
        this.persistence = persistence;
    }

    // The complete server cache at a path below this point (only this point's own node here).
    public Node nodeAt(Path path) {
        return path.isEmpty() ? serverCache : null;
    }

    public boolean isComplete() {
        return complete;
    }

    public Attached attach(Object querySpec, Object registration, cache.CacheNode cache) {
        Attached result = new Attached(new View(querySpec, registration, cache));
        attached.add(result);
        return result;
    }

    public static class Attached {
        public final View view;

        public Attached(View view) {
            this.view = view;
        }
    }

    public static class View {
        public final Object querySpec;
        public final Object registration;
        public final cache.CacheNode cache;

        public View(Object querySpec, Object registration, cache.CacheNode cache) {
            this.querySpec = querySpec;
            this.registration = registration;
            this.cache = cache;
        }

        // The initial events: the cached node when it is complete, none otherwise.
        public List events() {
            List events = new ArrayList();
            if (cache.fullyInitialized) events.add(cache.node);
            return events;
        }
    }
}
