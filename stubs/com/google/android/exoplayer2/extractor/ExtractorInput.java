// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): ExtractorInput.
package com.google.android.exoplayer2.extractor;

public interface ExtractorInput {
}
