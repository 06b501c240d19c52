// Stand-in for the HyprMX SDK (ad service, not rebuilt): banner launch body for string commands; it records "command:value" on the banner.
package com.hyprmx.android.sdk.banner;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class p_2 implements Function2<Object, Object, Object> {
    static final String[] NAMES = {"createCalendarEvent", "loadAdFailed", "openOutsideApplication", "showHyprMXBrowser", "showPlatformBrowser", "storePicture"};
    public final ad.bridge.AdBridge bridge;
    public final String value;
    public final int index;

    public p_2(ad.bridge.AdBridge bridge, String value, Continuation completion, int index) { this.bridge = bridge; this.value = value; this.index = index; }

    @Override
    public Object invoke(Object scope, Object completion) {
        b_2 banner = (b_2) ((WeakReference) bridge.second).get();
        if (banner != null) banner.commands.add(NAMES[index] + ":" + value);
        return Unit.INSTANCE;
    }
}
