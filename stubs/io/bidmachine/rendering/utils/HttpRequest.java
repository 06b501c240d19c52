// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): HttpRequest; send() makes a GET on a worker thread.
package io.bidmachine.rendering.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final String url;
    public final Map<String, String> headers = new ConcurrentHashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }

    public void send() {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                connection.getResponseCode();
            } catch (Exception e) {
                android.util.Log.w("HttpRequest", e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
