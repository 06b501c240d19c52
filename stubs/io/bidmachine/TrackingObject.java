// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): TrackingObject, which times tracked events from their start.
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public class TrackingObject {
    public final Map<TrackEventType, Long> startTimes = new EnumMap<>(TrackEventType.class);

    public void eventStart(TrackEventType type) {
        startTimes.put(type, System.currentTimeMillis());
    }
}
