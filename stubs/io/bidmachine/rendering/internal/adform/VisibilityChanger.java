// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): VisibilityChanger, an element that can be hidden or shown.
package io.bidmachine.rendering.internal.adform;

public interface VisibilityChanger {
    void changeVisibility(boolean visible, Integer visibility);
}
