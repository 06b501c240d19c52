/*
 * Tests WebViewPresenter against a fake script side. The fake records each called method name with
 * its argument map and answers from a map keyed by name, returning null for names with no answer.
 * setUp stores the configuration answer before building the presenter, because construction
 * registers the presenter with the script side and asks for the configuration at once. Tests then
 * steer the presenter by changing answers between calls and read the effects back through
 * Robolectric shadows and the recorded calls.
 */
package app.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;

import ad.bridge.Presentable;
import app.ads3.MessageHandler;
import com.hyprmx.android.sdk.webview.c;
import kotlinx.coroutines.Dispatchers;
import scope.ContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Plays the HyprMX script side: answers the presenter's calls by name and records them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPresenterTest {
    /**
     * Every key the presenter needs is present. builtInZoomControls and alpha are given as
     * strings, and alpha and backgroundColor together form the colour 80FFFFFF.
     */
    static final String CONFIG = "{\"isWebViewScrollable\":true,\"isWebViewScrollBounceEnabled\":false,"
            + "\"allowsPinchGesture\":true,\"allowsLinkPreview\":false,\"javaScriptEnabled\":true,"
            + "\"domStorageEnabled\":true,\"loadWithOverviewMode\":false,\"useWideViewPort\":true,"
            + "\"displayZoomControls\":false,\"builtInZoomControls\":\"true\",\"supportsMultipleWindows\":false,"
            + "\"alpha\":\"80\",\"backgroundColor\":\"FFFFFF\",\"customUserAgent\":\"agent/1\","
            + "\"playbackRequiresUserAction\":true}";

    /**
     * One object plays both roles: the message handler that the presenter calls, and the
     * Presentable that the presenter registers itself with.
     */
    static final class ScriptSide implements MessageHandler, Presentable {
        final Map<String, Object> answers = new HashMap<>();
        final List<String> calls = new ArrayList<>();
        final List<Map> args = new ArrayList<>();
        Object presenter;

        @Override
        public Object callMethod(String name, Map a) {
            calls.add(name);
            args.add(a);
            return answers.get(name);
        }

        @Override
        public void setPresenter(Object p) {
            presenter = p;
        }
    }

    /**
     * A permission request with a fixed origin and the resources a and b. It records the granted
     * array or a denial, so the tests can see how each answer was settled.
     */
    static final class Request extends PermissionRequest {
        String[] granted;
        boolean denied;

        @Override public Uri getOrigin() { return Uri.parse("https://ad.example"); }
        @Override public String[] getResources() { return new String[]{"a", "b"}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied = true; }
    }

    final ScriptSide script = new ScriptSide();
    final List<Boolean> results = new ArrayList<>();
    c view;
    WebViewPresenter presenter;

    JsResult jsResult() {
        // Any value passed back through the receiver is appended to results, so results shows
        // which dialogs were confirmed.
        return new JsResult(r -> results.add(r.getResult()));
    }

    @Before
    public void setUp() {
        script.answers.put("getWebViewConfigurationString", CONFIG);
        view = new c(RuntimeEnvironment.getApplication());
        // The unconfined dispatcher runs the presenter's coroutine steps on the calling thread
        // until they suspend, so effects on the view are visible right after each call.
        presenter = new WebViewPresenter(view, "placement", null, new ContextHolder(Dispatchers.getUnconfined()), script);
    }

    @Test
    public void startsWithTheScriptSidesConfiguration() {
        assertSame(presenter, script.presenter);
        // The configuration request is the first call to the script side, made after setPresenter
        // has handed over the presenter.
        assertEquals("getWebViewConfigurationString", script.calls.get(0));
        WebViewConfiguration config = view.g;
        assertTrue(config.scrollable);
        assertFalse(config.bounceEnabled);
        assertTrue(config.builtInZoomControls);
        assertEquals("80FFFFFF", config.backgroundColor);
        assertEquals("agent/1", config.customUserAgent);
        // The custom user agent is applied to the web settings as well as being stored in the
        // configuration.
        assertEquals("agent/1", view.b.getSettings().getUserAgentString());
    }

    @Test
    public void configurationUpdateRules() {
        WebViewConfiguration before = view.g;
        // Removing alpha makes the update incomplete. The presenter keeps the previous
        // configuration object rather than applying part of the update, and invalid JSON is
        // ignored the same way.
        presenter.updateWebViewConfiguration(CONFIG.replace("\"alpha\":\"80\",", ""));
        assertSame("a missing key drops the whole update", before, view.g);
        presenter.updateWebViewConfiguration("not json");
        assertSame(before, view.g);
        presenter.updateWebViewConfiguration(CONFIG.replace("\"80\"", "\"FF\""));
        // A complete update does replace the configuration: alpha FF followed by FFFFFF gives
        // FFFFFFFF.
        assertEquals("FFFFFFFF", view.g.backgroundColor);

        script.answers.remove("getWebViewConfigurationString");
        try {
            // Without a configuration answer, the constructor throws NullPointerException instead
            // of starting with defaults.
            new WebViewPresenter(view, "placement", null, new ContextHolder(Dispatchers.getUnconfined()), script);
            fail("a null configuration answer must throw");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void alertWithoutCancelSettlesTheResultWhenDismissed() {
        // The view is built on an activity, so an accepted alert can show a real dialog.
        view = new c(Robolectric.buildActivity(Activity.class).setup().get());
        presenter = new WebViewPresenter(view, "placement", null, new ContextHolder(Dispatchers.getUnconfined()), script);
        script.answers.put("javaScriptAlertAttempt", true);
        JsResult shown = jsResult();
        assertTrue(presenter.handleJavaScriptAlert(false, "u", "m", shown));
        // Cancelling the dialog cancels the JsResult once the main looper has run the pending
        // work.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(shown).wasCancelled());
    }

    @Test
    public void declinedAlertSettlesTheResult() {
        script.answers.put("javaScriptAlertAttempt", false);
        JsResult cancelled = jsResult();
        // A declined alert that offers a cancel option cancels the result. A declined alert
        // without one is confirmed, which is the single true in results.
        assertTrue(presenter.handleJavaScriptAlert(true, "https://ad.example", "hi", cancelled));
        assertTrue(shadowOf(cancelled).wasCancelled());
        assertTrue(presenter.handleJavaScriptAlert(false, "https://ad.example", "hi", jsResult()));
        assertEquals(List.of(true), results);
        // The presenter passes the alert message and the showCancel flag to
        // javaScriptAlertAttempt.
        Map asked = script.args.get(script.args.size() - 1);
        assertEquals("hi", asked.get("message"));
        assertEquals(false, asked.get("showCancel"));

        // Accepted, but the view is not in an activity: no dialog, so the result is settled here.
        script.answers.put("javaScriptAlertAttempt", true);
        JsResult noDialog = jsResult();
        assertTrue(presenter.handleJavaScriptAlert(true, "u", "m", noDialog));
        assertTrue(shadowOf(noDialog).wasCancelled());

        script.answers.remove("javaScriptAlertAttempt");
        try {
            // A missing answer makes the presenter throw NullPointerException rather than treat
            // the alert as declined.
            presenter.handleJavaScriptAlert(true, "u", "m", jsResult());
            fail("a null answer must throw");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void downloadIsRedirectedOnlyWhenTheFilterSaysSo() {
        script.answers.put("shouldRedirectURL", "{\"url\":\"https://cdn.example/app.apk\"}");
        // The redirect filter receives the download URL and MIME type. An answer carrying url
        // makes the presenter load that URL and set the bridge type to 3.
        presenter.onDownloadStart("https://ad.example/d", "ua", "attachment", "application/zip", 10L);
        assertEquals(3, presenter.bridge.type);
        assertEquals("https://cdn.example/app.apk", shadowOf(view.b).getLastLoadedUrl());
        Map asked = script.args.get(script.args.size() - 1);
        assertEquals("https://ad.example/d", asked.get("url"));
        assertEquals("application/zip", asked.get("mimeType"));

        // about:blank marks the view, so the next two answers can be shown to load nothing: one
        // JSON answer without url, and one answer that is not JSON.
        view.b.loadUrl("about:blank");
        script.answers.put("shouldRedirectURL", "{\"navigate\":true}");
        presenter.onDownloadStart("https://ad.example/e", "ua", "", "text/plain", 1L);
        script.answers.put("shouldRedirectURL", "plain answer");
        presenter.onDownloadStart("https://ad.example/f", "ua", "", "text/plain", 1L);
        assertEquals("about:blank", shadowOf(view.b).getLastLoadedUrl());
    }

    @Test
    public void permissionAnswers() throws Exception {
        Request granted = new Request();
        Request denied = new Request();
        presenter.pendingPermissionRequests.put(1, granted);
        presenter.pendingPermissionRequests.put(2, denied);
        // Permission a is granted twice and b is refused, yet the request receives a only once, so
        // duplicate grants collapse.
        presenter.permissionResponse("{\"permissionId\":1,\"permissions\":[{\"permission\":\"a\",\"granted\":true},"
                + "{\"permission\":\"b\",\"granted\":false},{\"permission\":\"a\",\"granted\":true}]}");
        assertArrayEquals(new String[]{"a"}, granted.granted);
        // When every permission is refused, the request is denied rather than granted an empty
        // list. Answered requests leave the pending map.
        presenter.permissionResponse("{\"permissionId\":2,\"permissions\":[{\"permission\":\"a\",\"granted\":false}]}");
        assertTrue(denied.denied);
        assertTrue(presenter.pendingPermissionRequests.isEmpty());

        Request kept = new Request();
        presenter.pendingPermissionRequests.put(3, kept);
        try {
            // An answer without a permissions array throws JSONException and leaves request 3
            // pending.
            presenter.permissionResponse("{\"permissionId\":3}");
            fail();
        } catch (JSONException expected) {
        }
        assertSame(kept, presenter.pendingPermissionRequests.get(3));
        // An id with no pending request is ignored, and request 3 stays untouched.
        presenter.permissionResponse("{\"permissionId\":9,\"permissions\":[]}");
        assertNull(kept.granted);
    }

    @Test
    public void scriptAndNavigationCallsReachTheWebView() {
        presenter.setUrl("https://ad.example/page");
        assertEquals("https://ad.example/page", shadowOf(view.b).getLastLoadedUrl());
        presenter.runScript("go()");
        assertEquals("go()", shadowOf(view.b).getLastEvaluatedJavascript());
        presenter.addJavascriptInterface();
        // addJavascriptInterface exposes the presenter itself under
        // NavigationCoroutine.JS_INTERFACE, and removeJavascriptInterface takes it off again.
        assertSame(presenter, shadowOf(view.b).getJavascriptInterface(NavigationCoroutine.JS_INTERFACE));
        presenter.removeJavascriptInterface();
        assertNull(shadowOf(view.b).getJavascriptInterface(NavigationCoroutine.JS_INTERFACE));
        presenter.pauseJSExecution();
        assertTrue(shadowOf(view.b).wasOnPauseCalled());

        // Once webView is cleared, calls that need the view do nothing, so the last loaded URL is
        // still the earlier page.
        presenter.webView = null;
        presenter.setUrl("https://ad.example/other");
        assertEquals("https://ad.example/page", shadowOf(view.b).getLastLoadedUrl());
    }

    @Test
    public void receivedErrorIsReported() {
        // The report goes to onReceivedError with the message and code exactly as given. The map
        // carries a url key as well.
        presenter.notifyReceivedError("timeout", "-8", null);
        assertEquals("onReceivedError", script.calls.get(script.calls.size() - 1));
        Map sent = script.args.get(script.args.size() - 1);
        assertEquals("timeout", sent.get("errorMessage"));
        assertEquals("-8", sent.get("errorCode"));
        assertTrue(sent.containsKey("url"));
    }
}
