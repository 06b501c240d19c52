// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): FlagSet.
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
