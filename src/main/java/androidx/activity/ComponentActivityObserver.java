/*
 * Routes lifecycle events to one of two handlers chosen by a mode fixed at construction, so one
 * observer class stands in for two. The mode and activity are never reassigned, and each event is
 * handled synchronously within onStateChanged.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer whose mode picks its job: 0 cancels pending input when stopped, and any
 * other value forwards every event to ComponentActivity.b.
 */
public final class ComponentActivityObserver implements LifecycleEventObserver {
    public final int mode;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, int i) {
        this.mode = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    // The window is checked for null as well, so a stop with no window also
                    // returns without effect.
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null until a decor view exists and never creates one,
                    // so a stop before the view is built does nothing.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The lifecycle's own source and event are passed through unchanged, along with
                // the activity.
                ComponentActivity.b(this.activity, source, event);
                return;
        }
    }
}
