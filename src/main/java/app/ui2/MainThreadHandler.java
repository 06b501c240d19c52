/*
 * When the class is first loaded, it reads m4.a_2.a and creates a main-looper Handler driven by
 * AsyncMessageCallback.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainThreadHandler {
    public static final int DEFAULT_FLAG = 0;

    static {
        LinearInterpolator interpolator = m4.a_2.a;
        new Handler(Looper.getMainLooper(), new AsyncMessageCallback());
    }
}
