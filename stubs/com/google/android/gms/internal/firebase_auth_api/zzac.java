// Stand-in for Firebase Auth's internal string helper (not served; R8 zzac): zzb maps null to "".
package com.google.android.gms.internal.firebase_auth_api;

public final class zzac {
    public static String zzb(String s) { return s == null ? "" : s; }
}
