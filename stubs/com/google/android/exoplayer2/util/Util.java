// Stand-in for ExoPlayer 2's Util (the SDK-bundled R8 copy).
package com.google.android.exoplayer2.util;

public final class Util {
    public static int compareLong(long left, long right) {
        return Long.compare(left, right);
    }
}
