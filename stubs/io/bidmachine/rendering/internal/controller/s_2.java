// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a controller action run as a coroutine (R8 s_2); there is no element to act on here.
package io.bidmachine.rendering.internal.controller;

import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, Object> {
    public final c0 controller;
    public final String target;
    public final int kind;

    public s_2(c0 controller, String target, Object continuation, int kind) {
        this.controller = controller;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
