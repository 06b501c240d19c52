// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): UrlResolver. A link for a Command is opened
// as a deep link (true when an app takes it); a link for a b0 holder is fetched without following redirects and
// its status and headers are handed back.
package io.bidmachine.rendering.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.nativead.CallbackDispatcher;
import io.bidmachine.util.Command;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UrlResolver {
    public static volatile CallbackDispatcher dispatcher;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void resolve(Context context, Uri uri, Command command) {
        boolean opened;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            opened = intent.resolveActivity(context.getPackageManager()) != null;
            if (opened) context.startActivity(intent);
        } catch (Exception e) {
            opened = false;
        }
        boolean result = opened;
        MAIN.post(() -> command.execute(result));
    }

    public static void resolve(Context context, Uri uri, b0 holder) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setInstanceFollowRedirects(false);
                b0 response = new b0(0, connection.getResponseCode(), connection.getHeaderFields());
                MAIN.post(() -> holder.onResponse(context, response));
            } catch (Exception e) {
                b0 response = new b0(0, 500, null);
                MAIN.post(() -> holder.onResponse(context, response));
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
