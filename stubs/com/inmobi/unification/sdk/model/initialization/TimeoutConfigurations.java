// Stand-in for the InMobi SDK (ad service, not rebuilt): TimeoutConfigurations; its calls do nothing and return Unit.
package com.inmobi.unification.sdk.model.initialization;

public class TimeoutConfigurations {
    public static Object a(org.json.JSONObject config, int networkType) { return kotlin.Unit.INSTANCE; }
}
