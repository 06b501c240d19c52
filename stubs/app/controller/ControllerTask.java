// Stand-in for a renamed HyprMX coroutine (controller start-up, not rebuilt); it does nothing here.
package app.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerTask implements Function2<Object, Object, Object> {
    public ControllerTask(Object delegator, String placement, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
