// Stand-in for datatransport's EventInternal (R8-renamed): the transport name, payload bytes and metadata of one event.
package delivery;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one event's transport name, payload bytes and a read-only copy of its metadata; equality
 * compares payload bytes by content.
 */
public final class EventPayload {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventPayload(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public io.bidmachine.util.download.m_2 toBuilder() {
        return new io.bidmachine.util.download.m_2(transportName, payload, metadata);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof EventPayload)) return false;
        EventPayload e = (EventPayload) o;
        return transportName.equals(e.transportName) && Arrays.equals(payload, e.payload) && metadata.equals(e.metadata);
    }

    @Override public int hashCode() { return (transportName.hashCode() * 31 + Arrays.hashCode(payload)) * 31 + metadata.hashCode(); }
}
