// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): AdCOM Context.Device.Connection.
package com.explorestack.protobuf.adcom;

/**
 * Holds a device connection's type and VPN and proxy status, set through a builder; unlike
 * generated protobuf setters, these setters take null without throwing.
 */
public final class Context {
    public static final class Device {
        public static final class Connection {
            private final ConnectionType type;
            private final ConnectionStatus vpn;
            private final ConnectionStatus proxy;

            private Connection(Builder b) {
                this.type = b.type;
                this.vpn = b.vpn;
                this.proxy = b.proxy;
            }

            public ConnectionType getType() { return type; }
            public ConnectionStatus getVpn() { return vpn; }
            public ConnectionStatus getProxy() { return proxy; }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private ConnectionType type = ConnectionType.CONNECTION_TYPE_INVALID;
                private ConnectionStatus vpn = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;
                private ConnectionStatus proxy = ConnectionStatus.CONNECTION_STATUS_UNDEFINED;

                public Builder setType(ConnectionType type) { this.type = type; return this; }
                public Builder setVpn(ConnectionStatus vpn) { this.vpn = vpn; return this; }
                public Builder setProxy(ConnectionStatus proxy) { this.proxy = proxy; return this; }
                public Connection build() { return new Connection(this); }
            }
        }
    }
}
