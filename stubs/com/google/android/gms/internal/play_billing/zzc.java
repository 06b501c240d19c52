// Stand-in for Google Play Billing (not rebuilt): its logger (R8 zzc); zzp = warn with a throwable.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    public static void zzp(String tag, String message, Throwable t) { Log.w(tag, message, t); }
}
