/*
 * Runnable that forwards a stored W1 instance and an AdMetaInfo to one of two static W1 methods
 * when run.
 */
package callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1;

public final class W1AdMetaRunnable implements Runnable {
    public final W1 target;
    public final AdMetaInfo metaInfo;
    public final int kind;

    public W1AdMetaRunnable(W1 target, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 selects b and every other kind selects a; both receive the target first and
        // metaInfo second.
        switch (this.kind) {
            case 0:
                W1.b(this.target, this.metaInfo);
                return;
            default:
                W1.a(this.target, this.metaInfo);
                return;
        }
    }
}
