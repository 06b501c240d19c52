// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): AdCOM ConnectionStatus.
package com.explorestack.protobuf.adcom;

public enum ConnectionStatus { CONNECTION_STATUS_UNDEFINED, CONNECTION_STATUS_DISABLED, CONNECTION_STATUS_ENABLED }
