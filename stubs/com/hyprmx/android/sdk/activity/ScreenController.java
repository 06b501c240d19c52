// Stand-in for the HyprMX SDK (ad service, not rebuilt): the controller behind the SDK's no-offers and required-information screens.
package com.hyprmx.android.sdk.activity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class ScreenController implements CoroutineScope {
    public final CoroutineScope scope;
    public boolean dismissed, closed;

    public ScreenController(CoroutineScope scope) { this.scope = scope; }

    public void onDismissed() { dismissed = true; }

    public void onClosed() { closed = true; }

    @Override
    public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
}
