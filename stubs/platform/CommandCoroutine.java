// Stand-in for HyprMX JS-command launch bodies (SDK internals, R8-merged): commands without arguments: 1 closes the ad experience (other indices are not modelled).
package platform;

import ad.bridge.AdBridge;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import seltanex.coroutines.PresentationCloseCoroutineKt;

public class CommandCoroutine implements Function2<Object, Object, Object> {
    public final AdBridge bridge;
    public final int index;

    public CommandCoroutine(AdBridge bridge, Continuation completion, int index) { this.bridge = bridge; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (index == 1 && bridge.first instanceof HyprMXBaseViewController) {
            return PresentationCloseCoroutineKt.sendPresentationClosedCoroutine((HyprMXBaseViewController) bridge.first, (Continuation) completion);
        }
        return Unit.INSTANCE;
    }
}
