// Stand-in for an R8-merged lambda class filed under ad.async; kind 9 = StringValuesBuilder.appendAll's (name, values) -> appendAll(values, name).
package ad.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w0_2 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public w0_2(Object owner, int kind) { this.owner = owner; this.kind = kind; }
    @Override
    public Object invoke(Object name, Object values) {
        ((lc.j_2) owner).c((Iterable) values, (String) name);
        return Unit.INSTANCE;
    }
}
