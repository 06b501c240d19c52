/*
 * Acts as the command that learns whether a deeplink URI was opened. On success it sends the
 * primaryTrackingUrl, if present, and reports true. On failure it resolves the fallbackUrl once
 * and reads the response, either reporting false or resolving the redirect target with a second
 * processor marked as having tried the fallback. Each path ends with a Boolean posted to the
 * original callback, directly or through that second processor.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import io.bidmachine.UserAgentManager;
import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.nativead.CallbackDispatcher;
import io.bidmachine.rendering.RenderingGlobals;
import io.bidmachine.rendering.utils.HttpRequest;
import io.bidmachine.rendering.utils.ThreadUtils;
import io.bidmachine.rendering.utils.UrlResolver;
import io.bidmachine.util.Command;
import io.bidmachine.util.CommonConstants;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.UriUtils;

import java.util.List;
import java.util.Map;

public final class DeepLinkProcessor implements Command {
    public final ResultCallback callback;
    public final Context context;
    public final Uri uri;
    // Built with 1 once the fallback has been tried, so a failed fallback is reported, not tried again.
    public final boolean fallbackTried;

    public DeepLinkProcessor(Context context, Uri uri, ResultCallback schemeHandler, int i) {
        this.uri = uri;
        this.fallbackTried = i == 1;
        this.callback = schemeHandler;
        Context applicationContext = context.getApplicationContext();
        // getClass() makes a null application context fail in the constructor with
        // NullPointerException.
        applicationContext.getClass();
        this.context = applicationContext;
    }

    // Follows the redirect of the fallback response; error codes fall back to the failure path.
    public void followRedirect(b0 response) {
        Integer num = (Integer) response.c_3;
        int intValue = num.intValue();
        ResultCallback resultCallback = this.callback;
        Uri uri = null;
        // A 204 reply reports false straight to the original callback, without building the second
        // processor.
        if (intValue == 204) {
            ThreadUtils.postResult(Boolean.FALSE, resultCallback);
            return;
        }
        DeepLinkProcessor deepLinkProcessor = new DeepLinkProcessor(this.context, this.uri, resultCallback, 1);
        // The range holds 400 to 599. For a 404, false is posted to the second processor, whose
        // execute skips the fallback because fallbackTried is set and reports false to the
        // callback.
        if (kotlin.ranges.RangesKt.until(400, 600).contains(num)) {
            ThreadUtils.postResult(Boolean.FALSE, deepLinkProcessor);
            return;
        }
        Map map = (Map) response.d_3;
        List list;
        String str;
        // Only the first value under an exact "Location" key is used. With no map, no key or no
        // value, the result is false.
        if (map != null && (list = (List) map.get("Location")) != null) {
            str = (String) kotlin.collections.CollectionsKt.firstOrNull(list);
        } else {
            str = null;
        }
        if (str != null) {
            uri = UriUtils.toUri(str);
        }
        if (uri == null) {
            ThreadUtils.postResult(Boolean.FALSE, deepLinkProcessor);
        } else {
            // The redirect target is resolved with the second processor as its command. Success
            // then sends tracking for the original URI, and failure ends in false.
            UrlResolver.resolve(this.context, uri, deepLinkProcessor);
        }
    }

    @Override
    public void execute(Object obj) {
        String str = null;
        Uri parsedUri = null;
        boolean z = false;
        if (((Boolean) obj).booleanValue()) {
            Uri uri = this.uri;
            String trackingUrl = uri.getQueryParameter("primaryTrackingUrl");
            CallbackDispatcher dispatcher = UrlResolver.dispatcher;
            String str2 = CommonConstants.decode(trackingUrl);
            // The tracking request is sent only for a non-empty decoded URL, and true is reported
            // whether or not it was sent.
            if (str2 != null && str2.length() > 0) {
                HttpRequest request = new HttpRequest(str2);
                ba.d sdkConfig = RenderingGlobals.sdkConfig;
                if (sdkConfig != null) {
                    str = UserAgentManager.getUserAgent(sdkConfig.b);
                }
                // The User-Agent header is set only when the SDK config exists and yields a
                // non-empty agent.
                if (!TextUtils.isEmpty(str)) {
                    request.headers.put("User-Agent", str);
                }
                request.send();
            }
            ThreadUtils.postResult(Boolean.TRUE, this.callback);
            return;
        }
        String queryParameter = this.uri.getQueryParameter("fallbackUrl");
        // An absent or empty fallbackUrl, or one already tried, skips to the false result at the
        // end.
        if (queryParameter != null && queryParameter.length() != 0 && !fallbackTried) {
            z = true;
        }
        if (z) {
            // A throw from decoding or parsing is ignored and leaves parsedUri null, which reports
            // false.
            try {
                parsedUri = Uri.parse(CommonConstants.decode(queryParameter));
            } catch (Throwable ignored) {
            }
            if (parsedUri == null) {
                ThreadUtils.postResult(Boolean.FALSE, this.callback);
                return;
            }
            UrlResolver.resolve(this.context, parsedUri, new b0(20, this.uri, this.callback));
            return;
        }
        ThreadUtils.postResult(Boolean.FALSE, this.callback);
    }
}
