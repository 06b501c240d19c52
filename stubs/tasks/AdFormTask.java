// Stand-in for a BidMachine rendering coroutine (SDK internal, not rebuilt): loads an ad form; does nothing here.
package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdFormTask implements Function2<Object, Object, Object> {
    public AdFormTask(Object adForm, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
