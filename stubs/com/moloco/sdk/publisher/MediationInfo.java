// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): MediationInfo.
package com.moloco.sdk.publisher;

public final class MediationInfo {
    public final String name;

    public MediationInfo(String name) {
        this.name = name;
    }
}
