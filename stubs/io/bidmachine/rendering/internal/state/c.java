// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the controller's state machine (R8 c): h = its scope, p = its dispatchers.
package io.bidmachine.rendering.internal.state;

import coroutines.CoroutineScopeHolder;

public class c {
    public CoroutineScopeHolder scope;
    public io.bidmachine.rendering.internal.f p;

    public CoroutineScopeHolder h() {
        return scope;
    }
}
