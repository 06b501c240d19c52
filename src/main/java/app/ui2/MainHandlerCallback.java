/*
 * Handler callback for a ResourceHolder that reacts only to code 0 and returns false otherwise,
 * leaving the message to the Handler.
 */
package app.ui2;

import android.os.Handler;
import android.os.Message;

import app.scheduler.x_2;

public final class MainHandlerCallback implements Handler.Callback {
    public final ResourceHolder delegate;

    public MainHandlerCallback(ResourceHolder resourceHolder) {
        this.delegate = resourceHolder;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                ResourceHolder resourceHolder = this.delegate;
                // A non-null obj leads to x_2.e() and returns false, the same as other codes.
                if (msg.obj != null) {
                    x_2.e();
                    return false;
                }
                synchronized (resourceHolder.value) {
                    throw null;
                }
            default:
                return false;
        }
    }
}
