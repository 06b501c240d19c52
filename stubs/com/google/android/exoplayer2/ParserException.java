// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): ParserException.
package com.google.android.exoplayer2;

public class ParserException extends java.io.IOException {
    public ParserException(String message) {
        super(message);
    }
}
