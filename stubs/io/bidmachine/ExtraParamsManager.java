// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ExtraParamsManager, the extras of the last init response.
package io.bidmachine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();
    public final Map<String, String> extras = new HashMap<>();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public synchronized void setExtras(Context context, Map<String, String> newExtras) {
        extras.clear();
        if (newExtras != null) extras.putAll(newExtras);
    }
}
