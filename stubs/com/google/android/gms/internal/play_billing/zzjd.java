// Stand-in for Google Play Billing (not rebuilt): the logged reasons (R8 zzjd).
package com.google.android.gms.internal.play_billing;

public enum zzjd { BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, LICENSE_TESTER_BILLING_OVERRIDE }
