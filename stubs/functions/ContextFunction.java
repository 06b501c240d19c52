// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its lazy rendering helper of a context (R8-merged Function0, kind 3).
package functions;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextFunction implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new io.bidmachine.rendering.d(context);
    }
}
