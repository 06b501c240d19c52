// Stand-in for the HyprMX SDK (ad service, not rebuilt): InitResult, the outcome of initialization.
package com.hyprmx.android.sdk.core;

public final class InitResult {
    private final boolean success;
    public final String message;

    public InitResult(boolean success, String message) { this.success = success; this.message = message; }

    public boolean isSuccess() { return success; }
}
