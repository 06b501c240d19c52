// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a controller callback (R8 i_2).
package io.bidmachine.rendering.internal.controller;

public interface i_2 {
}
