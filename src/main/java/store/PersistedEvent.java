/*
 * Pairs a stored row id with its transport context and event payload as an immutable value.
 * CallbackDispatcher swaps in a whole new instance when it attaches metadata rather than changing
 * one.
 */
package store;

import delivery.EventPayload;
import delivery.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventPayload event;

    public PersistedEvent(long id, TransportContext transportContext, EventPayload event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * Instances are equal only when id, context and payload all match. Both object fields must be
     * non-null, because their equals and hashCode are called directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PersistedEvent) {
                PersistedEvent persistedEvent = (PersistedEvent) obj;
                if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fold-and-multiply scheme as EventStoreConfig over the same three fields
        // that equals compares, so equal instances hash alike.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
