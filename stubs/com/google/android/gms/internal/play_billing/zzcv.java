// Stand-in for Google Play Billing (not rebuilt): a future callback (R8 zzcv): zza = failure, zzb = success.
package com.google.android.gms.internal.play_billing;

public interface zzcv {
    void zza(Throwable throwable);
    void zzb(Object result);
}
