/*
 * Handler callback that, for codes 0 and 1, requires a non-null obj and calls x_2.e(). It always
 * returns false, so the Handler's own handleMessage still runs.
 */
package app.ui2;

import android.os.Handler;
import android.os.Message;

import app.scheduler.x_2;

public final class AsyncMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(final Message message) {
        switch (message.what) {
            case 0:
                message.obj.getClass();
                x_2.e();
                return false;
            case 1:
                message.obj.getClass();
                x_2.e();
                return false;
            default:
                return false;
        }
    }
}
