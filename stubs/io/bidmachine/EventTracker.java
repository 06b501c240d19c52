// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the tracker of a network's events: finished events are kept, cleared ones dropped.
package io.bidmachine;

import io.bidmachine.tracking.EventParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventTracker {
    public final Map<TrackEventType, EventParams> finished = new ConcurrentHashMap<>();
    public final Map<TrackEventType, Boolean> cleared = new ConcurrentHashMap<>();

    public void eventFinish(TrackEventType type, Object extra, EventParams params, Object error) {
        finished.put(type, params);
    }

    public void clearEvent(TrackEventType type) {
        cleared.put(type, Boolean.TRUE);
    }
}
