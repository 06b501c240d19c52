/*
 * Binds a Ca instance and a String; when run, it forwards both to one of three static two-argument
 * Ca methods picked by kind.
 */
package callbacks;

import com.inmobi.media.Ca;

public final class CaStringRunnable implements Runnable {
    public final Ca target;
    public final String text;
    public final int kind;

    public CaStringRunnable(Ca target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kind 0 picks a and 1 picks c; all other values, including negatives, fall through to b.
        switch (this.kind) {
            case 0:
                Ca.a(this.target, this.text);
                return;
            case 1:
                Ca.c(this.target, this.text);
                return;
            default:
                Ca.b(this.target, this.text);
                return;
        }
    }
}
