// Stand-in for the AdSurge SDK (ad service, not rebuilt): its media-metrics listener (R8 e); it sends nothing here.
package com.adsurge.adn.l;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public class e {
    public void a(NetworkEvent event) {
    }

    public void a(PlaybackStateEvent event) {
    }

    public void a(PlaybackErrorEvent event) {
    }
}
