// Stand-in for HyprMX JS-command launch bodies (SDK internals, R8-merged): string commands, handed to the view controller's bodies (other indices are not modelled).
package platform;

import ad.bridge.AdBridge;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import seltanex.coroutines.ViewControllerActionCoroutineKt;

public class StringCommandCoroutine implements Function2<Object, Object, Object> {
    public final AdBridge bridge;
    public final String value;
    public final int index;

    public StringCommandCoroutine(AdBridge bridge, String value, Continuation completion, int index) { this.bridge = bridge; this.value = value; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!(bridge.first instanceof HyprMXBaseViewController)) return Unit.INSTANCE;
        HyprMXBaseViewController c = (HyprMXBaseViewController) bridge.first;
        Continuation k = (Continuation) completion;
        switch (index) {
            case 0: return ViewControllerActionCoroutineKt.startOMSessionCoroutine(c, value, k);
            case 2: return ViewControllerActionCoroutineKt.handleCalendarEventCoroutine(c, value, k);
            case 4: return ViewControllerActionCoroutineKt.handleOpenCoroutine(c, value, k);
            case 5: return ViewControllerActionCoroutineKt.openShareSheetCoroutine(c, value, k);
            case 6: return ViewControllerActionCoroutineKt.showDialogCoroutine(c, value, k);
            case 7: return ViewControllerActionCoroutineKt.showCloseAlert(c, value, k);
            case 8: return ViewControllerActionCoroutineKt.showHyprBrowserCoroutine(c, value, k);
            case 9: return ViewControllerActionCoroutineKt.showInternalBrowserCoroutine(c, value, k);
            default: return Unit.INSTANCE;
        }
    }
}
