// Stand-in for play-services-base's GoogleApiClient (served, not yet in the build): the connection-failure callback.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }
}
