// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ViewabilityEvent.
package io.bidmachine.util.viewabilitytracker.model;

public final class ViewabilityEvent {
    public final String name;

    public ViewabilityEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
