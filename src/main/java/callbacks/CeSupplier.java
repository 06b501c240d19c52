/*
 * Supplier that applies one of eight static Ce accessors to the stored Ce instance, chosen by
 * kind, and returns the result unchanged as an Object.
 */
package callbacks;

import com.inmobi.media.Ce;

import functions.Supplier;

public final class CeSupplier implements Supplier {
    public final Ce target;
    public final int kind;

    public CeSupplier(Ce target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 select g, c, e, h, b, a and f in that order; any other kind selects d.
        switch (this.kind) {
            case 0:
                return Ce.g(this.target);
            case 1:
                return Ce.c(this.target);
            case 2:
                return Ce.e(this.target);
            case 3:
                return Ce.h(this.target);
            case 4:
                return Ce.b(this.target);
            case 5:
                return Ce.a(this.target);
            case 6:
                return Ce.f(this.target);
            default:
                return Ce.d(this.target);
        }
    }
}
