// Stand-in for BidMachine's private media3 copy (not rebuilt): MediaPeriodQueueTracker (R8-renamed), its queued periods.
package tracking;

public class PeriodQueue {
    // The queued media periods, oldest first (an ImmutableList).
    public Object periods = com.google.common.collect.ImmutableList.of();
}
