// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a media loader (R8 b_2): its url, headers, the relay e for results, and its scheduled task g on manager f (h is the shared one).
package io.bidmachine.rendering.utils;

import java.util.Map;

public class b_2 {
    public static final io.bidmachine.util.taskmanager.c h = new io.bidmachine.util.taskmanager.a_2();
    public final String url;
    public final Map<?, ?> headers;
    public final Map<?, ?> params;
    public final Object parser;
    public final app.dispatch.ResultRelay e;
    public io.bidmachine.util.taskmanager.c f;
    public io.bidmachine.rendering.internal.controller.f g;

    public b_2(String url, Map<?, ?> headers, Map<?, ?> params, Object parser, app.dispatch.ResultRelay e) {
        this.url = url; this.headers = headers; this.params = params; this.parser = parser; this.e = e;
    }
}
