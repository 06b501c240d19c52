// Stand-in for an R8-renamed exception of the Fyber ad SDK's ExoPlayer copy (not served): a player error with a message.
package com.fyber.inneractive.sdk.player.exoplayer2;

public class r_2 extends Exception {
    public r_2(String message) {
        super(message);
    }
}
