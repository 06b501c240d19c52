// Stand-in for the InMobi SDK (ad service, not rebuilt): wn, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class wn {
    public static void a(wn o, android.media.MediaPlayer player) {}
}
