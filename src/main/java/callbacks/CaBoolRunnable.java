/*
 * Holds a Ca instance, a boolean and a String, all fixed at construction. When run() executes, it
 * passes them to one of two static Ca methods.
 */
package callbacks;

import com.inmobi.media.Ca;

public final class CaBoolRunnable implements Runnable {
    public final Ca target;
    public final boolean flag;
    public final String text;
    public final int kind;

    public CaBoolRunnable(Ca target, boolean flag, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        // Only kind 0 selects a; any other kind, including negatives, selects b, with the
        // arguments in field order.
        switch (this.kind) {
            case 0:
                Ca.a(this.target, this.flag, this.text);
                return;
            default:
                Ca.b(this.target, this.flag, this.text);
                return;
        }
    }
}
