// Stand-in for datatransport's SchedulerConfig (R8-renamed): a clock and one PriorityConfig per priority.
package app.backoff;

import java.util.Map;

/**
 * Holds data only, while datatransport's SchedulerConfig also works out the backoff delay from
 * these values.
 */
public final class SchedulerConfig {
    public final app.time.TimeSource clock;
    public final Map values;

    public SchedulerConfig(app.time.TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
