// Stand-in for the HyprMX SDK (ad service, not rebuilt): the presenter's web-view commands with a string, run in its scope (index: 0 hand a captured image to the page,
// 1 run a script, 2 load ad HTML, 3 load the catalog frame URL, 4 load a URL). Nothing happens without a web view.
package app.webview;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ScriptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewPresenter presenter;
    public final String argument;
    public final int index;

    public ScriptCoroutine(WebViewPresenter presenter, String argument, Continuation continuation, int index) {
        super(2, continuation);
        this.presenter = presenter;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScriptCoroutine(presenter, argument, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScriptCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        com.hyprmx.android.sdk.webview.c view = presenter.webView;
        if (view == null) return Unit.INSTANCE;
        WebView webView = view.b;
        switch (index) {
            case 0: webView.evaluateJavascript("imageCaptured(" + JSONObject.quote(argument) + ");", null); break;
            case 1: webView.evaluateJavascript(argument, null); break;
            case 2: webView.loadDataWithBaseURL(null, argument, "text/html", "UTF-8", null); break;
            default: view.d(argument); break;
        }
        return Unit.INSTANCE;
    }
}
