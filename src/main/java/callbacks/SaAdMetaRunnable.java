/*
 * Runnable pairing an sa_2 instance with an AdMetaInfo; run() forwards both to one of two static
 * sa_2 methods.
 */
package callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.sa_2;

public final class SaAdMetaRunnable implements Runnable {
    public final sa_2 target;
    public final AdMetaInfo metaInfo;
    public final int kind;

    public SaAdMetaRunnable(sa_2 target, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 selects a and every other kind selects b; metaInfo is passed exactly as given,
        // null included.
        switch (this.kind) {
            case 0:
                sa_2.a(this.target, this.metaInfo);
                return;
            default:
                sa_2.b(this.target, this.metaInfo);
                return;
        }
    }
}
