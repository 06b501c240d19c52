// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): SdkCore, the SDK's state; applyInitResponse keeps the last init response.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();
    public volatile boolean testMode;
    public volatile Context context;
    public volatile InitResponse initResponse;
    public volatile String initSessionId;
    public volatile Boolean initResult;

    public static SdkCore get() {
        return INSTANCE;
    }

    public void applyInitResponse(String sessionId, InitResponse response, String responseSessionId) {
        this.initResponse = response;
        this.initSessionId = responseSessionId;
    }
}
