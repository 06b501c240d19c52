/*
 * Runnable that forwards its stored sa_2 instance to one of three static sa_2 methods picked by
 * kind.
 */
package callbacks;

import com.inmobi.media.sa_2;

public final class SaRunnable implements Runnable {
    public final sa_2 target;
    public final int kind;

    public SaRunnable(sa_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls a, 1 calls b and any other value calls c.
        switch (this.kind) {
            case 0:
                sa_2.a(this.target);
                return;
            case 1:
                sa_2.b(this.target);
                return;
            default:
                sa_2.c(this.target);
                return;
        }
    }
}
