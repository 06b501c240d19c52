// Stand-in for a BidMachine rendering coroutine (SDK internal, not rebuilt): shows an ad form; does nothing here.
package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowTask implements Function2<Object, Object, Object> {
    public ShowTask(Object manager, Object adForm, Object params, Object onStart, Object onFinish, Object continuation,
            int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
