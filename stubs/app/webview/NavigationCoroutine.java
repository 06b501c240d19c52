// Stand-in for the HyprMX SDK (ad service, not rebuilt): the presenter's web-view commands without an argument, run in its scope (index: 0 add the JS interface,
// 1 back, 2 forward, 3 pause scripts, 4 remove the JS interface, 5 resume scripts). Nothing happens without a web view.
package app.webview;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final String JS_INTERFACE = "HyprMXWebViewPresenter";
    public final WebViewPresenter presenter;
    public final int index;

    public NavigationCoroutine(WebViewPresenter presenter, Continuation continuation, int index) {
        super(2, continuation);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NavigationCoroutine(presenter, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NavigationCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        com.hyprmx.android.sdk.webview.c view = presenter.webView;
        if (view == null) return Unit.INSTANCE;
        WebView webView = view.b;
        switch (index) {
            case 0: webView.addJavascriptInterface(presenter, JS_INTERFACE); break;
            case 1: if (webView.canGoBack()) webView.goBack(); break;
            case 2: if (webView.canGoForward()) webView.goForward(); break;
            case 3: webView.onPause(); break;
            case 4: webView.removeJavascriptInterface(JS_INTERFACE); break;
            default: webView.onResume(); break;
        }
        return Unit.INSTANCE;
    }
}
