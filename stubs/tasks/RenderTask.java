// Stand-in for a BidMachine rendering coroutine (SDK internal, not rebuilt): renders an ad form; does nothing here.
package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderTask implements Function2<Object, Object, Object> {
    public RenderTask(Object manager, Object adForm, Object params, Object listener, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
