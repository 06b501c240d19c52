// Stand-in for the HyprMX SDK (ad service, not rebuilt): the initializer that the SDK's delegate runs; attempts counts consecutive failures.
package app.initialization;

import android.content.Context;
import com.hyprmx.android.sdk.core.InitResult;

public class InitializerDelegate {
    public int attempts;

    /** Initializes the SDK for the app id; a blank id cannot initialize. */
    public InitResult initialize(Context context, String appId) {
        if (appId == null || appId.trim().isEmpty()) return new InitResult(false, "Invalid distributor id");
        return new InitResult(true, null);
    }
}
