package callbacks;

import com.inmobi.media.pi;

import functions.Supplier;

public final class PiResultSupplier implements Supplier {
    public final int kind;
    public final pi target;

    /**
     * Unlike the sibling classes, kind comes first in this constructor.
     */
    public PiResultSupplier(int kind, pi target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls pi.c; any other kind calls pi.b, so unknown kinds never fail.
        switch (this.kind) {
            case 0:
                return pi.c(this.target);
            default:
                return pi.b(this.target);
        }
    }
}
