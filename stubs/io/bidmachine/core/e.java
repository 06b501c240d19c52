// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): HTTP methods (R8 e).
package io.bidmachine.core;

public enum e { Get, Post }
