// Stand-in for a renamed HyprMX coroutine (a keyed page load on the IO helper, not rebuilt); it loads nothing here.
package app.io;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedIoTask implements Function2<Object, Object, Object> {
    public KeyedIoTask(Object ioHelper, String key, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
