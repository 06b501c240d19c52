// Stand-in for an R8-merged launch body filed under BidMachine's package: HyprMX's setOrientationProperties; it keeps the requested orientation.
package io.bidmachine.rendering.internal.animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class f implements Function2<Object, Object, Object> {
    public final Object bridge;
    public final boolean allowOrientationChange;
    public final String forceOrientation;

    public f(Object bridge, boolean allowOrientationChange, String forceOrientation, Continuation completion) {
        this.bridge = bridge; this.allowOrientationChange = allowOrientationChange; this.forceOrientation = forceOrientation;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return Unit.INSTANCE; }
}
