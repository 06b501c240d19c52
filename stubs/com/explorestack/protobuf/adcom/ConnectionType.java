// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): AdCOM ConnectionType.
package com.explorestack.protobuf.adcom;

public enum ConnectionType { CONNECTION_TYPE_INVALID, CONNECTION_TYPE_WIFI, CONNECTION_TYPE_CELLULAR_NETWORK_UNKNOWN }
