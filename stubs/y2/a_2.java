// Stand-in for Google DataTransport (R8-renamed; not rebuilt): TransportRuntime (y2.a_2): f = its logger, c = the backends by name, e = the scheduler.
package y2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    public static final java.util.logging.Logger f = java.util.logging.Logger.getLogger("TransportRuntime");
    public final Backends c = new Backends();
    public b3.c e;
    public final List<Object[]> delivered = new ArrayList<>();

    public a_2(b3.c scheduler) {
        this.e = scheduler;
    }

    public static class Backends {
        public final Map<String, u2.e> backends = new HashMap<>();

        public u2.e a(String name) {
            return backends.get(name);
        }
    }
}
