// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the coroutine that waits for a view to be laid out
// (R8 k_2); this stand-in does not wait.
package io.bidmachine.rendering.internal.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k_2 implements Function2<Object, Object, Object> {
    public final android.view.View view;

    public k_2(android.view.View view, Object continuation, int kind) {
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
