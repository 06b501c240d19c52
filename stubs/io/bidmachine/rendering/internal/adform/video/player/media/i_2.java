// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a media player's audio session callback role of nativead.MultiCallback (R8 i_2).
package io.bidmachine.rendering.internal.adform.video.player.media;

public interface i_2 {
}
