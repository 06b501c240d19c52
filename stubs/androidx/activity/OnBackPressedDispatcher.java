// Stand-in for androidx.activity's OnBackPressedDispatcher with R8 names (e = invoker, g = has enabled callbacks, e(bool) = update registration).
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class OnBackPressedDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher e;
    public boolean g;
    public boolean registered;
    public final OnBackInvokedCallback callback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
        this.callback = () -> fallback.run();
    }

    // Registers the back callback with the invoker, or takes it off, as the state asks.
    public final void e(boolean shouldBeRegistered) {
        if (e == null) return;
        if (shouldBeRegistered && !registered) {
            e.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        } else if (!shouldBeRegistered && registered) {
            e.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
