// Stand-in for Google Mobile Ads (ad service, not rebuilt): one adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    String getDescription();

    State getInitializationState();

    int getLatency();
}
