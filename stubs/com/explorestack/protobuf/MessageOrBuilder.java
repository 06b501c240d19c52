// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): MessageOrBuilder.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
