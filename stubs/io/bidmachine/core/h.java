// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): request states (R8 h).
package io.bidmachine.core;

public enum h { Idle, Success, Fail }
