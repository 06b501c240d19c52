// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an element that can be started (R8 s_2); a starts it with a group name.
package io.bidmachine.rendering.internal;

public interface s_2 {
    void a(String group);
}
