// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): PlayerMessage.
package com.google.android.exoplayer2;

public class PlayerMessage {
}
