// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ApiRequest; request() sends its data to the URL on a worker thread.
package io.bidmachine;

import io.bidmachine.protobuf.analytics.events.SDKEvent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static String a(Throwable t, URLConnection connection) {
        return "Request to " + (connection != null ? connection.getURL() : null) + " failed: " + t;
    }

    public static class ApiEventDataBinder {
        public byte[] bind(Object data) {
            return ((SDKEvent) data).toByteArray();
        }

        public String contentType() {
            return "application/x-protobuf";
        }
    }

    public static class Builder {
        private String url;
        private io.bidmachine.core.e method = io.bidmachine.core.e.Get;
        private ApiEventDataBinder binder;
        private Object data;

        public Builder url(String url) { this.url = url; return this; }
        public Builder setMethod(io.bidmachine.core.e method) { this.method = method; return this; }
        public Builder setDataBinder(ApiEventDataBinder binder) { this.binder = binder; return this; }
        public Builder setRequestData(Object data) { this.data = data; return this; }

        public void request() {
            String target = url;
            io.bidmachine.core.e requestMethod = method;
            byte[] body = binder != null && data != null ? binder.bind(data) : null;
            String type = binder != null ? binder.contentType() : null;
            EXECUTOR.execute(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setRequestMethod(requestMethod == io.bidmachine.core.e.Post ? "POST" : "GET");
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", type);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    connection.getResponseCode();
                } catch (Throwable t) {
                    io.bidmachine.core.SdkLog.logError(t);
                } finally {
                    if (connection != null) connection.disconnect();
                }
            });
        }
    }
}
