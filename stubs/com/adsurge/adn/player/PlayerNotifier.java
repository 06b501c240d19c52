// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): the player's listener notification (one event to one listener).
package com.adsurge.adn.player;

public final class PlayerNotifier {
    public interface Listener {
        void onEvent();
    }

    public static void dispatch(Listener listener) {
        listener.onEvent();
    }
}
