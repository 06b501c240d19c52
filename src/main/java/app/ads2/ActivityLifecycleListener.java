/*
 * Ties Android activity lifecycle events to ad and attribution SDKs, with behavior fixed by the
 * variant passed at construction. Variant 0 forwards pause and resume to Adjust and logs them. Any
 * other value keeps a weak reference to the current activity in b_2.a on start and resume, and
 * passes w_2 objects to k_2.l on resume (2) and pause (3), swallowing any throwable. The created,
 * destroyed, save-state and stopped callbacks do nothing.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.applovin.impl.sdk.w_2;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Read by every switch below: 0 selects the Adjust path and any other value selects the path
     * that records the activity and calls k_2.l.
     */
    public final int variant;

    public ActivityLifecycleListener(int variant) {
        this.variant = variant;
    }

    private final void onCreatedStub(Activity activity, Bundle bundle) {
    }

    private final void onCreatedRefStub(Activity activity, Bundle bundle) {
    }

    private final void onStartedStub(Activity activity) {
    }

    private final void onResumedStub(Activity activity) {
    }

    private final void onSaveStateStub(Activity activity, Bundle bundle) {
    }

    private final void onDestroyedStub(Activity activity, Bundle bundle) {
    }

    private final void onPausedStub(Activity activity) {
    }

    private final void onStoppedStub(Activity activity) {
    }

    private final void onDestroyedRefStub(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (variant) {
            case 0:
                Log.i("ElbeBexMain", "onActivityPaused: ");
                // Pairs with Adjust.onResume in onActivityResumed, so Adjust sees each foreground
                // interval of the activity.
                Adjust.onPause();
                return;
            default:
                // Any throwable from building or passing the w_2 is swallowed, so it never escapes
                // the lifecycle callback.
                try {
                    io.bidmachine.core.k_2.l(new w_2(3));
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (variant) {
            case 0:
                Log.i("ElbeBexMain", "onActivityResumed: ");
                Adjust.onResume();
                return;
            default:
                try {
                    // A null activity throws here, before the field is written; the catch swallows
                    // it, so b_2.a keeps its earlier value.
                    activity.getClass();
                    // A weak reference lets the stored activity be garbage-collected once it is
                    // destroyed.
                    io.bidmachine.util.b_2.a = new WeakReference<>(activity);
                    io.bidmachine.core.k_2.l(new w_2(2));
                } catch (Throwable ignored) {
                }
                return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Variant 0 ignores start; only resume and pause reach Adjust.
        switch (variant) {
            case 0:
                return;
            default:
                try {
                    activity.getClass();
                    io.bidmachine.util.b_2.a = new WeakReference<>(activity);
                } catch (Throwable ignored) {
                }
                return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
