/*
 * Holds a dispatcher, a listener and a mode, all fixed at construction. When run, it passes the
 * listener to one of four dispatcher notification methods, chosen by the mode.
 */
package app.bridge;

import com.adsurge.adn.drm.SessionEventListener;

public final class DeferredCallback implements Runnable {

    public final int mode;
    public final SessionEventListener.Dispatcher target;
    public final SessionEventListener item;

    public DeferredCallback(SessionEventListener.Dispatcher target, SessionEventListener item, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                target.notifyKeysRestored(item);
                break;
            case 1:
                target.notifySessionAcquired(item);
                break;
            case 2:
                target.notifyKeysLoaded(item);
                break;
            // Any mode other than 0, 1 or 2, negative values included, becomes a keys-removed
            // notification.
            default:
                target.notifyKeysRemoved(item);
                break;
        }
    }
}
