// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): PositionData.
package io.bidmachine;

public enum PositionData { TopLeft, TopRight, BottomLeft, BottomRight }
