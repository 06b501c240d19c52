/*
 * Touch listener that returns true for every event, so the view it is attached to consumes each
 * touch.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
