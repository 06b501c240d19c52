/*
 * Wraps a Uc value as a no-argument Supplier. invoke() passes it to one of four static predicates,
 * each in a different class and chosen by kind, and boxes the boolean result.
 */
package callbacks;

import com.inmobi.media.Gc;
import com.inmobi.media.R5;
import com.inmobi.media.Uc;
import com.inmobi.media.c3_2;
import com.inmobi.media.sj;

import functions.Supplier;

public final class BoolSupplier implements Supplier {
    public final Uc target;
    public final int kind;

    public BoolSupplier(Uc target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses Gc, 1 uses R5 and 2 uses c3_2; every other value goes to sj. The result is
        // always a Boolean, never null.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(Gc.a(this.target));
            case 1:
                return Boolean.valueOf(R5.a(this.target));
            case 2:
                return Boolean.valueOf(c3_2.a(this.target));
            default:
                return Boolean.valueOf(sj.a(this.target));
        }
    }
}
