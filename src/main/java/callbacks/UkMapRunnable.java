/*
 * Runnable that hands a stored Uk instance and a map to Uk.b or Uk.a when run.
 */
package callbacks;

import com.inmobi.media.Uk;

import java.util.HashMap;
import java.util.Map;

public final class UkMapRunnable implements Runnable {
    public final Uk target;
    /**
     * Declared as Map, although the constructor accepts only a HashMap; the reference is stored
     * directly, so the caller's map is the one passed on.
     */
    public final Map values;
    public final int kind;

    public UkMapRunnable(Uk target, HashMap values, int kind) {
        this.kind = kind;
        this.target = target;
        this.values = values;
    }

    @Override
    public final void run() {
        // Kind 0 selects b and any other kind selects a.
        switch (this.kind) {
            case 0:
                Uk.b(this.target, this.values);
                return;
            default:
                Uk.a(this.target, this.values);
                return;
        }
    }
}
