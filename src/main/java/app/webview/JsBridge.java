/*
 * Declares the string-based commands one web view presenter accepts: navigation, pausing and
 * resuming scripts, adding or removing the script interface, running scripts, loading URLs, HTML
 * or POST data, permission replies and configuration updates. Each method is marked with
 * @RetainMethodSignature.
 */
package app.webview;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface JsBridge {
    @RetainMethodSignature
    void addJavascriptInterface();

    @RetainMethodSignature
    void imageCaptured(@NotNull String imageData);

    @RetainMethodSignature
    void navigateBack();

    @RetainMethodSignature
    void navigateForward();

    @RetainMethodSignature
    void pauseJSExecution();

    /**
     * Declared to throw JSONException so that an implementation can parse the payload as JSON and
     * let parse failures reach the caller.
     */
    @RetainMethodSignature
    void permissionResponse(@NotNull String payload) throws JSONException;

    @RetainMethodSignature
    void postUrl(@NotNull String url, @NotNull String postData);

    @RetainMethodSignature
    void removeJavascriptInterface();

    @RetainMethodSignature
    void resumeJSExecution();

    @RetainMethodSignature
    void runScript(@NotNull String script);

    @RetainMethodSignature
    void setAdHtml(@NotNull String adHtml);

    @RetainMethodSignature
    void setCatalogFramePost(@NotNull String url);

    @RetainMethodSignature
    void setUrl(@NotNull String url);

    @RetainMethodSignature
    void updateWebViewConfiguration(@NotNull String webViewConfig);
}
