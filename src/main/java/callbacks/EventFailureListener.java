/*
 * Writes each failed Adjust event tracking attempt to the Android error log under the ElbeBexMain
 * tag, with the failure described by its string form.
 */
package callbacks;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

/** Logs each Adjust event that failed to track. */
public final class EventFailureListener implements OnEventTrackingFailedListener {
    public final int kind;

    public EventFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEventTrackingFailed(AdjustEventFailure failure) {
        Log.e("ElbeBexMain", "onFinishedEventTrackingFailed: " + failure);
    }
}
