// Stand-in for ExoPlayer 2 (not served at this version): MediaCodecUtil.MediaCodecListCompat (R8 p_2; a = isFeatureRequired).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo;

public interface p_2 {
    int getCodecCount();
    MediaCodecInfo getCodecInfoAt(int index);
    boolean secureDecodersExplicit();
    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean a(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
