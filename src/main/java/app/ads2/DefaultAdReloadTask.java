/*
 * Each time it runs, asks the given RewardAdManager to load its default ad. The stored mode does
 * not change that call.
 */
package app.ads2;

public final class DefaultAdReloadTask implements Runnable {
    public final int mode;
    public final RewardAdManager manager;

    public DefaultAdReloadTask(RewardAdManager manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode both reload the default unit.
        switch (this.mode) {
            case 0:
                this.manager.loadDefaultAd();
                break;
            default:
                this.manager.loadDefaultAd();
                break;
        }
    }
}
