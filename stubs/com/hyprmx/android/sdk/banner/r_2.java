// Stand-in for the HyprMX SDK (ad service, not rebuilt): banner launch body for startVisibilityTracking; it records the interval and percentage on the banner.
package com.hyprmx.android.sdk.banner;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class r_2 implements Function2<Object, Object, Object> {
    public final ad.bridge.AdBridge bridge;
    public final long interval;
    public final int percentage;

    public r_2(ad.bridge.AdBridge bridge, long interval, int percentage, Continuation completion) { this.bridge = bridge; this.interval = interval; this.percentage = percentage; }

    @Override
    public Object invoke(Object scope, Object completion) {
        b_2 banner = (b_2) ((WeakReference) bridge.second).get();
        if (banner != null) banner.commands.add("startVisibilityTracking:" + interval + ":" + percentage);
        return Unit.INSTANCE;
    }
}
