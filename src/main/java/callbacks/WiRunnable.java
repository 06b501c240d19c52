/*
 * Runnable that captures a Bo, a Qi, an xi and a pi and, when run, forwards all four in that order
 * to wi.a or wi.b.
 */
package callbacks;

import com.inmobi.media.Bo;
import com.inmobi.media.Qi;
import com.inmobi.media.pi;
import com.inmobi.media.wi;
import com.inmobi.media.xi;

public final class WiRunnable implements Runnable {
    public final Bo target;
    public final Qi source;
    public final xi handler;
    public final pi payload;
    public final int kind;

    /**
     * The fields are assigned directly from the arguments, so the objects are shared with the
     * caller rather than copied.
     */
    public WiRunnable(Bo target, Qi source, xi handler, pi payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 runs wi.a; every other kind runs wi.b with the same four arguments.
        switch (this.kind) {
            case 0: {
                wi.a(this.target, this.source, this.handler, this.payload);
                return;
            }
            default: {
                wi.b(this.target, this.source, this.handler, this.payload);
                return;
            }
        }
    }
}
