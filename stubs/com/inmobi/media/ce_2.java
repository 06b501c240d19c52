// Stand-in for the InMobi SDK (ad service, not rebuilt): ce_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class ce_2 {
    public static void a(ce_2 o, android.media.MediaPlayer player, int width, int height) {}
}
