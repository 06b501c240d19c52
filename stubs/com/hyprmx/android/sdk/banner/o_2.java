// Stand-in for the HyprMX SDK (ad service, not rebuilt): banner launch body for commands without arguments; it records the command on the banner.
package com.hyprmx.android.sdk.banner;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class o_2 implements Function2<Object, Object, Object> {
    static final String[] NAMES = {"adImpression", "finishOMSession", "startOMSession", "stopVisibilityTracking"};
    public final ad.bridge.AdBridge bridge;
    public final int index;

    public o_2(ad.bridge.AdBridge bridge, Continuation completion, int index) { this.bridge = bridge; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        b_2 banner = (b_2) ((WeakReference) bridge.second).get();
        if (banner != null) banner.commands.add(NAMES[index]);
        return Unit.INSTANCE;
    }
}
