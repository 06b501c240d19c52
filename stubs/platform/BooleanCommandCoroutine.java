// Stand-in for HyprMX JS-command launch bodies (SDK internals, R8-merged): boolean commands: 1 custom close, 3 closable header (other indices are not modelled).
package platform;

import ad.async.CustomCloseEffect;
import ad.bridge.AdBridge;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import seltanex.coroutines.SeltaNexCloseCoroutineKt;

public class BooleanCommandCoroutine implements Function2<Object, Object, Object> {
    public final AdBridge bridge;
    public final boolean value;
    public final int index;

    public BooleanCommandCoroutine(AdBridge bridge, boolean value, Continuation completion, int index) { this.bridge = bridge; this.value = value; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!(bridge.first instanceof HyprMXBaseViewController)) return Unit.INSTANCE;
        HyprMXBaseViewController c = (HyprMXBaseViewController) bridge.first;
        if (index == 1) return new CustomCloseEffect(value, c, (Continuation) completion).invoke(scope, completion);
        if (index == 3 && c instanceof HyprMXSeltaNexViewController) {
            return SeltaNexCloseCoroutineKt.seltaNexCloseCoroutine((HyprMXSeltaNexViewController) c, value, (Continuation) completion);
        }
        return Unit.INSTANCE;
    }
}
