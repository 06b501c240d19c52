/*
 * Runnable that hands a stored Ca instance to one of three static Ca methods, selected by the kind
 * given to the constructor.
 */
package callbacks;

import com.inmobi.media.Ca;

public final class CaSimpleRunnable implements Runnable {
    public final Ca target;
    public final int kind;

    public CaSimpleRunnable(Ca target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls b, 1 calls a and any other value calls c.
        switch (this.kind) {
            case 0:
                Ca.b(this.target);
                return;
            case 1:
                Ca.a(this.target);
                return;
            default:
                Ca.c(this.target);
                return;
        }
    }
}
