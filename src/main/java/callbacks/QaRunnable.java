package callbacks;

import com.inmobi.media.qa;

public final class QaRunnable implements Runnable {
    public final qa target;
    public final int kind;

    public QaRunnable(qa target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 run qa.a, qa.b and qa.c; every other kind runs qa.e.
        switch (this.kind) {
            case 0:
                qa.a(this.target);
                return;
            case 1:
                qa.b(this.target);
                return;
            case 2:
                qa.c(this.target);
                return;
            default:
                qa.e(this.target);
                return;
        }
    }
}
