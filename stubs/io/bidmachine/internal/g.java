// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its Kotlin init block (R8 g), a suspend lambda with no init work here.
package io.bidmachine.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object arg;

    public g(int kind, Object arg, int unused) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
