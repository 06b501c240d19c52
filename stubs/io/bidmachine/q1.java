// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its initializer (R8 q1); c = the session tracker.
package io.bidmachine;

public class q1 {
    public interface Tracker { void eventStart(TrackEventType type, Object extra); }
    public Tracker c;
}
