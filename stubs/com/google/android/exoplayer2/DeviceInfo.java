// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): DeviceInfo.
package com.google.android.exoplayer2;

/**
 * No fields, unlike ExoPlayer's playback type and volume range.
 */
public final class DeviceInfo {
}
