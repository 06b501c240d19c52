// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): SDK settings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private String userIdentifier;

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
