// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): CueGroup.
package com.google.android.exoplayer2.text;

public final class CueGroup {
}
