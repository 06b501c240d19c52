// Stand-in for ExoPlayer 2's NalUnitUtil (the SDK-bundled R8 copy): the NAL start code.
package com.google.android.exoplayer2.util;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
}
