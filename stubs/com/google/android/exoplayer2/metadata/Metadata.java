// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): Metadata.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
