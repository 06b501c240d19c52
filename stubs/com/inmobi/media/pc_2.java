// Stand-in for the InMobi SDK (ad service, not rebuilt): pc_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class pc_2 {
    public static void a(pc_2 o, android.media.MediaPlayer player, int width, int height) {}
}
