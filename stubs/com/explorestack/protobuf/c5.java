// Stand-in for an R8-renamed marker type filed under Appodeal's explorestack protobuf (c5).
package com.explorestack.protobuf;

public interface c5 {
}
