// Stand-in for the HyprMX SDK (ad service, not rebuilt): its power-save mode listener (no member is called).
package com.hyprmx.android.sdk.powersavemode;

public class DefaultPowerSaveModeListener {
}
