// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): DownloadHelper; g does nothing here.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    public static void g(DownloadHelper helper) {
    }
}
