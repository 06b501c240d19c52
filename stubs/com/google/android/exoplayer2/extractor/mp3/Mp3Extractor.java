// Stand-in for ExoPlayer 2's Mp3Extractor (not served; media player, not rebuilt): b is its ID3 frame predicate, which keeps comment frames and the MLLT frame.
package com.google.android.exoplayer2.extractor.mp3;

public final class Mp3Extractor {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return com.adsurge.adn.C.g.b(majorVersion, id0, id1, id2, id3);
    }
}
