/*
 * Captures a Ca instance and two Strings so that a later run() can forward them, in field order,
 * to one of six static Ca methods chosen by kind.
 */
package callbacks;

import com.inmobi.media.Ca;

public final class CaTaskRunnable implements Runnable {
    public final Ca target;
    public final String first;
    public final String second;
    public final int kind;

    public CaTaskRunnable(Ca target, String first, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The mapping is not alphabetical: 0 goes to e, 1 to c, 2 to f, 3 to b, 4 to a, and any
        // other kind to d, so callers must use these exact codes. first is always the second
        // argument and second the third.
        switch (this.kind) {
            case 0:
                Ca.e(this.target, this.first, this.second);
                return;
            case 1:
                Ca.c(this.target, this.first, this.second);
                return;
            case 2:
                Ca.f(this.target, this.first, this.second);
                return;
            case 3:
                Ca.b(this.target, this.first, this.second);
                return;
            case 4:
                Ca.a(this.target, this.first, this.second);
                return;
            default:
                Ca.d(this.target, this.first, this.second);
                return;
        }
    }
}
