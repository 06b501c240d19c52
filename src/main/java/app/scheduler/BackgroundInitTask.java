/*
 * Runnable that passes its stored settings to the owner Dispatcher's handle method each time it
 * runs.
 */
package app.scheduler;

import io.bidmachine.iab.mraid.h;

public final class BackgroundInitTask implements Runnable {
    public final int mode;
    public final Dispatcher owner;
    public final h settings;

    /**
     * All fields are final, so every run hands over the same settings instance.
     */
    public BackgroundInitTask(Dispatcher owner, h settings, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Every mode hands the settings to the owner, so mode does not change behaviour.
        switch (this.mode) {
            case 0:
                this.owner.handle(this.settings);
                return;
            default:
                this.owner.handle(this.settings);
                return;
        }
    }
}
