// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its rendering scope (R8 b_2), a CoroutineScope.
package io.bidmachine.rendering.internal.state;

public interface b_2 extends coroutines.CoroutineScopeHolder {
}
