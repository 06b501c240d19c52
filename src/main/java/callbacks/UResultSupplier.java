/*
 * Supplier whose invoke returns the result of U.c or U.b on the stored U instance.
 */
package callbacks;

import com.inmobi.media.U;

import functions.Supplier;

public final class UResultSupplier implements Supplier {
    public final int kind;
    public final U target;

    public UResultSupplier(U target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks c; all other kinds pick b.
        switch (this.kind) {
            case 0:
                return U.c(this.target);
            default:
                return U.b(this.target);
        }
    }
}
