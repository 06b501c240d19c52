// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ScheduleTarget.
package io.bidmachine.rendering.internal;

public interface ScheduleTarget {
}
