/*
 * Function1 that passes the stored sh instance and its argument to one of two overloads of sh.a.
 */
package callbacks;

import com.inmobi.media.fh;
import com.inmobi.media.nh;
import com.inmobi.media.sh;

import functions.Function1;

public final class ShFunction implements Function1 {
    public final sh target;
    public final int kind;

    public ShFunction(sh target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to fh and any other kind to nh; a wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return sh.a(this.target, (fh) obj);
            default:
                return sh.a(this.target, (nh) obj);
        }
    }
}
