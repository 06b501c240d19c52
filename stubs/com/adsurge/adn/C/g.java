// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): the MP3 extractor's ID3 frame predicate (a_2 = Id3Decoder.FramePredicate; b keeps COMM and MLLT frames).
package com.adsurge.adn.C;

public final class g {
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
