/*
 * Turns web view callbacks into named calls on a MessageHandler, and hands bridge commands to
 * coroutine objects that act on the web view. Error, alert, download and permission handlers build
 * parameter maps, call callMethod and act on the returned value. The JsBridge command methods each
 * pass a coroutine object with an integer selector to e0.G, using this presenter as the
 * CoroutineScope whose context comes from the ContextHolder. The constructor registers the
 * presenter on the dispatcher and then applies the dispatcher's initial configuration string.
 * Permission requests wait in pendingPermissionRequests, keyed by integer id, until
 * permissionResponse removes them.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import com.hyprmx.android.sdk.banner.s_2;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.bridge.AdBridge;
import ad.bridge.Presentable;

import app.ads3.AdTaskCoroutine;
import app.ads3.MessageHandler;
import app.filter.FilterResult;
import app.node.NodeFactory;
import app.presenter.PresenterCallbacks;
import app.redirect.RedirectUrl;
import app.storage.Storage;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import scope.ContextHolder;

import yd.e0;

/**
 * Presenter between an ad web view and a MessageHandler dispatcher. Web view events are sent to
 * the dispatcher by name, and its answers decide whether alerts show, downloads redirect and
 * permissions are granted.
 */
public final class WebViewPresenter implements DownloadListener, PresenterHandler, PresenterCallbacks, CoroutineScope, JsBridge {

    /**
     * Source of the context returned by getCoroutineContext. The constructor also passes it to
     * both AdBridge instances.
     */
    public final ContextHolder scope;
    /**
     * AdBridge over the constructor's MessageHandler. onDownloadStart asks it whether a download
     * URL should be redirected.
     */
    public final AdBridge bridge;

    /**
     * Its c field is the MessageHandler that receives the onReceivedError and
     * javaScriptAlertAttempt calls.
     */
    public final s_2 onReceivedError;

    @Override
    public final String getPresenterName() {
        throw null;
    }

    @Override
    public final void handleMessage(Object message) {
        throw null;
    }

    @Override
    public final void addJavascriptInterface() {
        // Selector 0 of NavigationCoroutine. navigateBack, navigateForward, pauseJSExecution,
        // removeJavascriptInterface and resumeJSExecution use selectors 1 to 5 with the same call
        // shape.
        e0.G(this, null, null, new NavigationCoroutine(this, null, 0), 3);
    }

    /**
     * errorMessage and errorCode must be non-null, since getClass throws on null. url is passed
     * into the map unchecked, so it may be null.
     */
    public final void notifyReceivedError(String errorMessage, String errorCode, String url) {
        errorMessage.getClass();
        errorCode.getClass();
        s_2 publisher = this.onReceivedError;
        publisher.getClass();
        publisher.c.callMethod("onReceivedError", MapsKt.mapOf(new Pair("errorMessage", errorMessage),
                new Pair("errorCode", errorCode), new Pair("url", url)));
    }

    /**
     * Returns true on every path, telling the caller the alert is handled here. The JsResult is
     * settled either by the dialog's listeners or by the fallback at the end.
     */
    public final boolean handleJavaScriptAlert(boolean showCancel, String url, String message, JsResult result) {
        s_2 publisher = this.onReceivedError;
        publisher.getClass();
        MessageHandler tracker = publisher.c;
        Pair[] params = new Pair[3];
        params[0] = new Pair("url", url);
        params[1] = new Pair("message", message);
        params[2] = new Pair("showCancel", showCancel);
        // The reply must be a non-null Boolean: a null makes getClass throw and any other type
        // fails the cast.
        Object attempt = tracker.callMethod("javaScriptAlertAttempt", MapsKt.mapOf(params));
        attempt.getClass();
        // the native dialog is only shown when the script side accepts the alert
        if ((Boolean) attempt) {
            com.hyprmx.android.sdk.webview.c view = webView;
            if (view != null) {
                // A view with no containing activity falls through to the fallback, because the
                // dialog builder needs an activity.
                Activity containingActivity = view.getContainingActivity();
                if (containingActivity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(containingActivity).setMessage(message)
                            .setPositiveButton(2131951877, new AlertButtonListener(result, 0))
                            .setOnCancelListener(new AlertCancelListener(result));
                    // Only alerts with showCancel get a negative button; a dismissed alert cancels.
                    if (showCancel) {
                        builder.setNegativeButton(2131951867, new AlertButtonListener(result, 1)).setCancelable(true);
                    }
                    Dialog dialog = builder.create();
                    // Touching outside cancels the dialog, which runs AlertCancelListener rather
                    // than either button listener.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    return true;
                }
            }
        }
        // With the alert declined, or no activity to show it in, no dialog will settle the
        // JsResult, so it is resolved here: cancel when a cancel option was asked for, confirm
        // otherwise.
        if (showCancel) {
            result.cancel();
            return true;
        }
        result.confirm();
        return true;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The holder's context field must hold a CoroutineContext, or this getter throws
        // ClassCastException.
        return (CoroutineContext) this.scope.context;
    }

    public ValueCallback fileChooserCallback;
    /**
     * May be null. Each method of this class that reads it checks for null first and skips the
     * view work if it is null.
     */
    public com.hyprmx.android.sdk.webview.c webView;
    public int pageIndex;
    public final AdBridge dispatcher;
    /**
     * Maps Integer permission ids to PermissionRequest objects. permissionResponse removes the
     * entry for its id, so a second reply for the same id finds null and changes nothing.
     */
    public final LinkedHashMap pendingPermissionRequests;

    @Override
    public final void imageCaptured(String imageData) {
        imageData.getClass();
        // Selectors 0 to 4 of ScriptCoroutine carry the single string argument of imageCaptured,
        // runScript, setAdHtml, setCatalogFramePost and setUrl, in that order.
        e0.G(this, null, null, new ScriptCoroutine(this, imageData, null, 0), 3);
    }

    @Override
    public final void navigateBack() {
        e0.G(this, null, null, new NavigationCoroutine(this, null, 1), 3);
    }

    @Override
    public final void navigateForward() {
        e0.G(this, null, null, new NavigationCoroutine(this, null, 2), 3);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        url.getClass();
        userAgent.getClass();
        contentDisposition.getClass();
        mimeType.getClass();
        HyprMXLog.d("HyprMXWebViewPresenter", "onDownloadStart " + url + " with type " + mimeType);
        AdBridge filter = this.bridge;
        filter.getClass();
        Map params = MapsKt.mapOf(new Pair("url", url), new Pair("mimeType", mimeType));
        // The reply must be a String. parseFilterResult turns it into a FilterResult, and any
        // result other than a RedirectUrl ends the method after logging.
        Object redirect = filter.callMethod("shouldRedirectURL", params);
        redirect.getClass();
        FilterResult filterResult = NodeFactory.parseFilterResult((String) redirect);
        HyprMXLog.d("DefaultURLFilter", "shouldRedirectURL returned with ".concat((String) filterResult.value));
        if (filterResult instanceof RedirectUrl) {
            String redirectUrl = ((RedirectUrl) filterResult).url;
            com.hyprmx.android.sdk.webview.c view = webView;
            if (view != null) {
                view.d(redirectUrl);
            }
        }
    }

    @Override
    public final void pauseJSExecution() {
        e0.G(this, null, null, new NavigationCoroutine(this, null, 3), 3);
    }

    @Override
    public final void permissionResponse(String payload) throws JSONException {
        payload.getClass();
        JSONObject jsonObj = new JSONObject(payload);
        int permissionId = jsonObj.getInt("permissionId");
        JSONArray permissionsJson = jsonObj.getJSONArray("permissions");
        HashMap map = new HashMap<>();
        int length = permissionsJson.length();

        for (int index = 0; index < length; index++) {
            JSONObject permissionJson = permissionsJson.getJSONObject(index);
            String permission = permissionJson.getString("permission");
            permission.getClass();
            // A repeated permission name keeps its last granted value, because the HashMap
            // overwrites earlier entries.
            map.put(permission, permissionJson.getBoolean("granted"));
        }

        // The entry is removed whatever the answers are, so each id can be answered only once.
        PermissionRequest request = (PermissionRequest) this.pendingPermissionRequests.remove(Integer.valueOf(permissionId));

        try {
            // Keeps only the granted names. Their order follows HashMap iteration, not the order
            // in the JSON.
            LinkedHashMap grantedMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((Boolean) entry.getValue()) {
                    grantedMap.put(entry.getKey(), entry.getValue());
                }
            }

            ArrayList finalPermissions = new ArrayList<>(grantedMap.size());
            for (Map.Entry permissionEntry : (Set<Map.Entry>) grantedMap.entrySet()) {
                finalPermissions.add((String) permissionEntry.getKey());
            }

            // A non-empty list grants exactly those names, and an empty list denies the whole
            // request. An unknown id yields a null request, and then nothing is granted or denied.
            if (!finalPermissions.isEmpty()) {
                if (request != null) {
                    request.grant((String[]) finalPermissions.toArray(new String[0]));
                    return;
                }
            } else if (request != null) {
                request.deny();
                return;
            }
        } catch (Exception e) {
            HyprMXLog.e("HyprMXWebViewPresenter", "Exception while adjusting permissions: " + e.getLocalizedMessage());
        } catch (Error e) {
            HyprMXLog.e("HyprMXWebViewPresenter", "Error while adjusting permissions: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final void postUrl(String url, String postData) {
        url.getClass();
        postData.getClass();
        // Uses AdTaskCoroutine with selector 11 instead of ScriptCoroutine, because the command
        // carries two strings, url and postData.
        e0.G(this, null, null, new AdTaskCoroutine(this, url, postData, null, 11), 3);
    }

    @Override
    public final void removeJavascriptInterface() {
        e0.G(this, null, null, new NavigationCoroutine(this, null, 4), 3);
    }


    @Override
    public final void resumeJSExecution() {
        e0.G(this, null, null, new NavigationCoroutine(this, null, 5), 3);
    }

    @Override
    public final void runScript(String script) {
        script.getClass();
        e0.G(this, null, null, new ScriptCoroutine(this, script, null, 1), 3);
    }

    @Override
    public final void setAdHtml(String adHtml) {
        adHtml.getClass();
        e0.G(this, null, null, new ScriptCoroutine(this, adHtml, null, 2), 3);
    }

    @Override
    public final void setCatalogFramePost(String url) {
        url.getClass();
        e0.G(this, null, null, new ScriptCoroutine(this, url, null, 3), 3);
    }

    @Override
    public final void setUrl(String url) {
        url.getClass();
        e0.G(this, null, null, new ScriptCoroutine(this, url, null, 4), 3);
    }

    @Override
    public final void updateWebViewConfiguration(String webViewConfig) {
        webViewConfig.getClass();
        WebViewConfigUpdate config = null;

        try {
            JSONObject jsonObj = new JSONObject(webViewConfig);
            boolean isWebViewScrollable = jsonObj.getBoolean("isWebViewScrollable");
            boolean isWebViewScrollBounceEnabled = jsonObj.getBoolean("isWebViewScrollBounceEnabled");
            boolean allowsPinchGesture = jsonObj.getBoolean("allowsPinchGesture");
            boolean allowsLinkPreview = jsonObj.getBoolean("allowsLinkPreview");
            boolean javaScriptEnabled = jsonObj.getBoolean("javaScriptEnabled");
            boolean domStorageEnabled = jsonObj.getBoolean("domStorageEnabled");
            boolean loadWithOverviewMode = jsonObj.getBoolean("loadWithOverviewMode");
            boolean useWideViewPort = jsonObj.getBoolean("useWideViewPort");
            boolean displayZoomControls = jsonObj.getBoolean("displayZoomControls");
            boolean builtInZoomControls = jsonObj.getBoolean("builtInZoomControls");
            boolean supportsMultipleWindows = jsonObj.getBoolean("supportsMultipleWindows");
            // Example: alpha "80" and backgroundColor "FFFFFF" combine into "80FFFFFF". Neither
            // part is validated.
            String alpha = jsonObj.getString("alpha");
            String backgroundColor = jsonObj.getString("backgroundColor");
            // the alpha component is prefixed to the colour value
            backgroundColor = alpha + backgroundColor;
            String customUserAgent = jsonObj.getString("customUserAgent");
            boolean playbackRequiresUserAction = jsonObj.getBoolean("playbackRequiresUserAction");
            config = new WebViewConfigUpdate(isWebViewScrollable, isWebViewScrollBounceEnabled,
                    allowsPinchGesture, allowsLinkPreview, javaScriptEnabled, domStorageEnabled,
                    loadWithOverviewMode, useWideViewPort, displayZoomControls,
                    builtInZoomControls, supportsMultipleWindows, backgroundColor,
                    Objects.requireNonNull(customUserAgent), playbackRequiresUserAction);
        } catch (Exception e) {
            HyprMXLog.e("createWebViewConfigEvent", "Exception parsing config " + e.getLocalizedMessage());
        }

        WebViewConfigUpdate config2 = config;
        if (config2 != null) {
            com.hyprmx.android.sdk.webview.c view = this.webView;
            if (view != null) {
                // Copies the parsed update field by field into a new WebViewConfiguration. The
                // update object itself is not kept.
                WebViewConfiguration local = new WebViewConfiguration(config2.scrollable,
                        config2.bounceEnabled, config2.allowPinchGesture,
                        config2.linkPreview, config2.javascriptEnabled,
                        config2.domStorageEnabled, config2.loadWithOverviewMode,
                        config2.useWideViewPort, config2.displayZoomControls,
                        config2.builtInZoomControls, config2.supportMultipleWindows,
                        config2.backgroundColor, config2.customUserAgent,
                        config2.playbackRequiresUserAction);
                view.g = local;

                view.e();
            }
        } else {
            HyprMXLog.d("HyprMXWebViewPresenter", "Error parsing webview configuration update event");
        }
    }

    /**
     * Order matters here. webView is stored before updateWebViewConfiguration runs, otherwise the
     * initial configuration would meet a null view and be dropped. setPresenter registers this
     * presenter before the dispatcher is asked for its configuration string. The dispatcher must
     * also implement Presentable, or the cast throws ClassCastException.
     */
    public WebViewPresenter(com.hyprmx.android.sdk.webview.c adWebView, String placementName,
                            Storage storage, ContextHolder scope, MessageHandler dispatcher) {
        // Two separate AdBridge instances wrap the same MessageHandler and scope, stored as bridge
        // and dispatcher.
        AdBridge bridge = new AdBridge(dispatcher, scope);
        AdBridge dispatchBridge = new AdBridge(dispatcher, (CoroutineScope) scope);
        s_2 errorHandler = new s_2(dispatcher, 2);
        placementName.getClass();
        this.webView = adWebView;
        this.scope = scope;
        this.bridge = bridge;
        this.onReceivedError = errorHandler;
        this.dispatcher = dispatchBridge;
        ((Presentable) dispatcher).setPresenter(this);
        // The reply must be a non-null String. It goes through the same parsing as any later
        // update, so a malformed string is only logged and leaves the view unconfigured.
        Object config = dispatcher.callMethod("getWebViewConfigurationString", (Map) null);
        config.getClass();
        this.updateWebViewConfiguration((String) config);
        // Created after the initial configuration is applied. updateWebViewConfiguration never
        // reads this map, so that call does not depend on it.
        this.pendingPermissionRequests = new LinkedHashMap();
    }
}
