// Stand-in for an R8-merged class under a media3 name. (Activity, 4): an Executor that runs each task on
// the activity's UI thread.
package androidx.media3.common;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class l_2 implements Executor {
    private final Activity activity;
    private final int kind;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        activity.runOnUiThread(task);
    }
}
