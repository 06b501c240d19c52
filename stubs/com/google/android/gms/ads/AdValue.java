// Stand-in for Google Mobile Ads (ad service, not rebuilt): the value of a paid impression.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        // Always USD here; the SDK reports the value's actual currency.
        return "USD";
    }
}
