/*
 * Adapts one a2_2 instance to Runnable; the kind given at construction picks which of five static
 * a2_2 methods run() passes it to.
 */
package callbacks;

import com.inmobi.media.a2_2;

public final class A2Runnable implements Runnable {
    public final a2_2 target;
    public final int kind;

    public A2Runnable(a2_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to a, f, d and c. Any other value, negatives included, falls through to
        // b, so an out-of-range kind is never rejected.
        switch (this.kind) {
            case 0:
                a2_2.a(this.target);
                return;
            case 1:
                a2_2.f(this.target);
                return;
            case 2:
                a2_2.d(this.target);
                return;
            case 3:
                a2_2.c(this.target);
                return;
            default:
                a2_2.b(this.target);
                return;
        }
    }
}
