// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its network request (R8 d); c sends it on an executor (u); without a transport here the request is not sent.
package io.bidmachine.util.network;

import java.util.concurrent.Executor;

public class d {
    public static final Executor u = Runnable::run;
    public final String url;
    public final Object callback;

    public d(String url, int method, Object headers, Object params, int retries, Object body, Object requestData, Object mapper, Object callback, Object extra) {
        this.url = url;
        this.callback = callback;
    }

    public void c(Executor executor) {
    }
}
