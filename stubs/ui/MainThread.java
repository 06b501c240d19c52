// Stand-in for an R8-renamed helper: the main-thread handler.
package ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
