/*
 * Runnable that forwards its stored Uk instance to one of three static Uk methods chosen by kind.
 */
package callbacks;

import com.inmobi.media.Uk;

public final class UkRunnable implements Runnable {
    public final Uk target;
    public final int kind;

    public UkRunnable(Uk target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls a, 1 calls c and any other value calls b.
        switch (this.kind) {
            case 0:
                Uk.a(this.target);
                return;
            case 1:
                Uk.c(this.target);
                return;
            default:
                Uk.b(this.target);
                return;
        }
    }
}
