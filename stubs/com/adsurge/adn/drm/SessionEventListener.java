// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): DrmSessionEventListener and its EventDispatcher (listeners are told at once, on the calling thread).
package com.adsurge.adn.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface SessionEventListener {
    void onSessionAcquired(int state);
    void onKeysLoaded();
    void onKeysRestored();
    void onKeysRemoved();

    class Dispatcher {
        public final List<SessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public void sessionAcquired(int state) { for (SessionEventListener l : listeners) l.onSessionAcquired(state); }
        public void keysLoaded() { for (SessionEventListener l : listeners) notifyKeysLoaded(l); }
        public void keysRestored() { for (SessionEventListener l : listeners) notifyKeysRestored(l); }
        public void keysRemoved() { for (SessionEventListener l : listeners) notifyKeysRemoved(l); }

        public void notifySessionAcquired(SessionEventListener l) { l.onSessionAcquired(0); }
        public void notifyKeysLoaded(SessionEventListener l) { l.onKeysLoaded(); }
        public void notifyKeysRestored(SessionEventListener l) { l.onKeysRestored(); }
        public void notifyKeysRemoved(SessionEventListener l) { l.onKeysRemoved(); }
    }
}
