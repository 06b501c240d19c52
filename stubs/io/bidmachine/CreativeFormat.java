// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CreativeFormat.
package io.bidmachine;

public enum CreativeFormat { Banner, Native, Video }
