package app.scheduler;

import io.bidmachine.iab.mraid.h;

public final class FrameTask implements Runnable {
    public final int mode;
    public final Dispatcher owner;
    public final h callback;

    public FrameTask(Dispatcher owner, h callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Every mode hands the callback to the owner, so mode does not change behaviour.
        switch (this.mode) {
            case 0:
                this.owner.handle(this.callback);
                return;
            default:
                this.owner.handle(this.callback);
                return;
        }
    }
}
