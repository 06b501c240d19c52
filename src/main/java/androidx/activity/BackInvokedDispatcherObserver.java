/*
 * Lifecycle observer that links an activity's platform back-invoked dispatcher to an
 * OnBackPressedDispatcher when the activity is created. The activity and dispatcher are fixed at
 * construction and never reassigned, so every event is checked against the same pair.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackInvokedDispatcherObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackInvokedDispatcherObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = ComponentActivity.o;
        // getClass throws NullPointerException when the dispatcher is null, so a null
        // dispatcher fails on every event.
        this.dispatcher.getClass();
        // Only ON_CREATE is handled; the activity's back-invoked dispatcher is stored on e before
        // e is called with the dispatcher's g.
        if (event == Lifecycle.Event.ON_CREATE) {
            // OnBackInvokedDispatcher is a platform type from API 33, so this lookup depends on
            // the device running at that level or above.
            OnBackInvokedDispatcher backInvokedDispatcher = ComponentActivity.Api33Impl.a.a(this.activity);
            OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
            onBackPressedDispatcher.e = backInvokedDispatcher;
            onBackPressedDispatcher.e(onBackPressedDispatcher.g);
        }
    }
}
