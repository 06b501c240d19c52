/*
 * Stateless Google API client connection-failure listener that passes each failed ConnectionResult
 * straight to the static ub_2.a.
 */
package callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.ub_2;

public final class UbConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ub_2.a(connectionResult);
    }
}
