// Stand-in for the HyprMX SDK (ad service, not rebuilt): HyprMXBaseViewController, the ad activity's controller, with the parts the JS bridge bodies act on.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class HyprMXBaseViewController implements CoroutineScope {
    public final Activity b;
    public final RelativeLayout root;
    public measurement.MeasurementController g;
    public final State n = new State();
    public final Presenter e = new Presenter();
    public final WebViewHolder s;
    public final CoroutineScope l;
    public platform.PlatformActions m;
    public final DialogPresenter r;
    public boolean x;
    public AlertDialog u;
    public final ResultHandler p = new ResultHandler();

    public HyprMXBaseViewController(Activity activity, CoroutineScope scope, platform.PlatformActions actions) {
        this.b = activity;
        this.l = scope;
        this.m = actions;
        this.root = new RelativeLayout(activity);
        this.s = new WebViewHolder(activity);
        this.root.addView(s);
        this.r = new DialogPresenter(this);
    }

    public RelativeLayout e() { return root; }

    @Override
    public CoroutineContext getCoroutineContext() { return l.getCoroutineContext(); }

    /** The ad's state as the SDK tracks it. */
    public static class State {
        public boolean rewardUser, completed, destroyed, platformBrowserShown, countDownFinished;
        public boolean shouldRewardUser() { return rewardUser; }
        public boolean isCompleted() { return completed; }
        public void destroy() { destroyed = true; }
        public void onPlatformBrowserShown() { platformBrowserShown = true; }
        public void onCountDownFinished() { countDownFinished = true; }
    }

    /** The page's presenter: its JS bridge and the dismissal report. */
    public static class Presenter {
        public final JsBridge jsBridge = new JsBridge();
        public Boolean dismissedCompleted;
        public void adDismissed(boolean completed) { dismissedCompleted = completed; }
    }

    /** Scripts sent to the ad page, in order. */
    public static class JsBridge {
        public final List<String> scripts = new ArrayList<>();
        public void evaluate(String script) { scripts.add(script); }
    }

    /** Holds the ad's web view. */
    public static class WebViewHolder extends FrameLayout {
        public final WebView innerWebView;
        public boolean cleanedUp;
        public WebViewHolder(Activity activity) { super(activity); innerWebView = new WebView(activity); addView(innerWebView); }
        public WebView getWebView() { return innerWebView; }
        public void cleanup() { cleanedUp = true; innerWebView.destroy(); }
    }

    /** The dialog shown for the page, with each button's script by name. */
    public static class DialogPresenter {
        public final Map<String, String> buttons = new LinkedHashMap<>();
        public final DialogView view;
        public final HyprMXBaseViewController controller;
        public DialogPresenter(HyprMXBaseViewController controller) { this.controller = controller; this.view = new DialogView(this); }
    }

    public static class DialogView {
        public AlertDialog dialog;
        public final DialogPresenter presenter;
        public DialogView(DialogPresenter presenter) { this.presenter = presenter; }
    }

    /** Receives activity results for the ad's pages. */
    public static class ResultHandler {
        public Intent lastResult;
        public void e(int requestCode, int resultCode, Intent data, Object host) { lastResult = data; }
    }
}
