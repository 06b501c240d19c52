// Stand-in for the Chartboost SDK (ad service, not rebuilt): e1_2, its video player; completion does nothing here.
package com.chartboost.sdk.impl;

public class e1_2 {
    public static void a(e1_2 player, android.media.MediaPlayer mediaPlayer) {}
}
