// Stand-in for HyprMX JS-command launch bodies (SDK internals, R8-merged): int commands: 0 shows a toast, 2 starts the count-down (other indices are not modelled).
package platform;

import ad.bridge.AdBridge;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import seltanex.coroutines.CountDownTimerCoroutineKt;
import seltanex.coroutines.PresentationCloseCoroutineKt;

public class IntCommandCoroutine implements Function2<Object, Object, Object> {
    public final AdBridge bridge;
    public final int value;
    public final int index;

    public IntCommandCoroutine(AdBridge bridge, int value, Continuation completion, int index) { this.bridge = bridge; this.value = value; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!(bridge.first instanceof HyprMXBaseViewController)) return Unit.INSTANCE;
        HyprMXBaseViewController c = (HyprMXBaseViewController) bridge.first;
        if (index == 0) return PresentationCloseCoroutineKt.showToastCoroutine(c, value, (Continuation) completion);
        if (index == 2 && c instanceof HyprMXSeltaNexViewController) {
            return CountDownTimerCoroutineKt.startCountDownTimerCoroutine((HyprMXSeltaNexViewController) c, (CoroutineScope) scope, value, (Continuation) completion);
        }
        return Unit.INSTANCE;
    }
}
