/*
 * View touch listener that delegates each event, with the view and the stored U5 instance, to one
 * of four static U5 handlers chosen by kind.
 */
package callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.U5;

public final class U5TouchListener implements View.OnTouchListener {
    public final U5 target;
    public final int kind;

    public U5TouchListener(U5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 selects a, 1 selects b, 2 selects d and anything else selects c. The handler's boolean
        // is returned as it is, so it decides whether the touch counts as consumed.
        switch (this.kind) {
            case 0:
                return U5.a(this.target, view, motionEvent);
            case 1:
                return U5.b(this.target, view, motionEvent);
            case 2:
                return U5.d(this.target, view, motionEvent);
            default:
                return U5.c(this.target, view, motionEvent);
        }
    }
}
