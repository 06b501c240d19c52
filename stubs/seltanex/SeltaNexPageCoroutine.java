// Stand-in for HyprMX's multi-page load body (SDK internal, not rebuilt): loadSeltaNexPage's launch body; loading is not modelled.
package seltanex;

import ad.bridge.AdBridge;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SeltaNexPageCoroutine implements Function2<Object, Object, Object> {
    public final AdBridge bridge;
    public final String url;
    public final int index;
    public final String userAgent;

    public SeltaNexPageCoroutine(AdBridge bridge, String url, int index, String userAgent, Continuation completion) {
        this.bridge = bridge; this.url = url; this.index = index; this.userAgent = userAgent;
    }

    @Override
    public Object invoke(Object scope, Object completion) { return Unit.INSTANCE; }
}
