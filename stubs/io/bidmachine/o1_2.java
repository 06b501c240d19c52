// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its reader of the IAB consent preferences (R8 o1_2); i = the keys, a = the change listener and the read.
package io.bidmachine;

import android.content.SharedPreferences;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class o1_2 {
    public static final String[] i = {
        "IABTCF_gdprApplies", "IABTCF_TCString", "IABUSPrivacy_String", "IABGPP_HDR_GppString",
        "IABGPP_GppSID", "IABTCF_PurposeConsents", "IABTCF_VendorConsents"
    };

    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public final SharedPreferences.OnSharedPreferenceChangeListener a = (preferences, key) -> a(preferences, key);

    public void a(SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
