package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackInvokedDispatcherObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher b;
    public final ComponentActivity c;

    public BackInvokedDispatcherObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.b = onBackPressedDispatcher;
        this.c = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = ComponentActivity.o;
        // getClass on b throws NullPointerException when the dispatcher is null, so a null
        // dispatcher fails on every event.
        this.b.getClass();
        // Only ON_CREATE is handled; the activity's back-invoked dispatcher is stored on e before
        // e is called with the dispatcher's g.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher backInvokedDispatcher = ComponentActivity.Api33Impl.a.a(this.c);
            OnBackPressedDispatcher onBackPressedDispatcher = this.b;
            onBackPressedDispatcher.e = backInvokedDispatcher;
            onBackPressedDispatcher.e(onBackPressedDispatcher.g);
        }
    }
}
