/*
 * Builds the device connection message from a given connection type, plus VPN and proxy flags read
 * from the system connectivity service. Each flag has three values: undefined when the information
 * cannot be read, enabled when present, and disabled otherwise.
 */
package io.bidmachine;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.ConnectionStatus;
import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.core.DeviceUtils;
import io.bidmachine.core.SdkLog;

public final class ConnectionInfoFactory {

    public static Context.Device.Connection buildConnection(@NonNull android.content.Context context, @NonNull ConnectionType type) {
        Context.Device.Connection.Builder builder = Context.Device.Connection.newBuilder();
        builder.setType(type);
        NetworkCapabilities networkCapabilities = null;
        ConnectivityManager manager = DeviceUtils.getConnectivityManager(context);
        if (manager != null) {
            // Reading the active network can throw, for example when the network-state permission
            // is missing. The error is logged and VPN status falls back to undefined.
            try {
                Network network = manager.getActiveNetwork();
                if (network != null) {
                    networkCapabilities = manager.getNetworkCapabilities(network);
                }
            } catch (Throwable throwable) {
                SdkLog.logError(throwable);
            }
        }
        ConnectionStatus vpnConnectionStatus;
        if (networkCapabilities == null) {
            vpnConnectionStatus = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
        } else {
            // VPN is reported as enabled when the active network's capabilities include a VPN
            // transport.
            vpnConnectionStatus = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    ? ConnectionStatus.CONNECTION_STATUS_ENABLED
                    : ConnectionStatus.CONNECTION_STATUS_DISABLED;
        }
        builder.setVpn(vpnConnectionStatus);
        ConnectionStatus proxyConnectionStatus;
        ConnectivityManager manager1 = DeviceUtils.getConnectivityManager(context);
        if (manager1 == null) {
            proxyConnectionStatus = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
        } else {
            // Proxy status comes from the system default proxy, separately from the active-network
            // lookup above, so it can be known even when VPN status is undefined.
            proxyConnectionStatus = manager1.getDefaultProxy() != null
                    ? ConnectionStatus.CONNECTION_STATUS_ENABLED
                    : ConnectionStatus.CONNECTION_STATUS_DISABLED;
        }
        builder.setProxy(proxyConnectionStatus);
        return builder.build();
    }
}
