// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MediaAssetType.
package io.bidmachine;

public enum MediaAssetType {
    Icon,
    Image,
    Video
}
