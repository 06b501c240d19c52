// Stand-in for datatransport's TransportContext (R8-renamed): backend name, extras and priority of a stream of events.
package delivery;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final scheduling.Priority priority;

    public TransportContext(String backendName, byte[] extras, scheduling.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(scheduling.Priority priority) {
        return new TransportContext(backendName, extras, priority);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) return false;
        TransportContext t = (TransportContext) o;
        return backendName.equals(t.backendName) && Arrays.equals(extras, t.extras) && priority == t.priority;
    }

    @Override public int hashCode() { return (backendName.hashCode() * 31 + Arrays.hashCode(extras)) * 31 + priority.hashCode(); }

    /**
     * Leaves out the extras, which datatransport's TransportContext.toString appends,
     * Base64-encoded, as a third value.
     */
    @Override public String toString() { return "TransportContext(" + backendName + ", " + priority + ")"; }
}
