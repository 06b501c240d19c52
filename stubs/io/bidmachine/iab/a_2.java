// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): a cache/control state (R8 a_2).
package io.bidmachine.iab;

public enum a_2 { FullLoad, Stream, PartialLoad }
