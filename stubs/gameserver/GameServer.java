// Stand-in for the game's server (not rebuilt): server params, A/B segment, device check and purchase
// verification over https on 127.0.0.1, answering from game-server.json. The app's https requests reach it
// when the system property elbebex.server holds its address, which start() sets, and its TLS key (made by the
// build) becomes the process's trusted one. So do the Adjust SDK's requests, and for those it stands in for the
// attribution backend (not rebuilt): each answer gives the device's adid, and a deep link resolves to itself.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

public final class GameServer {
    /** Each request as "METHOD /path?query body", in arrival order. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    /**
     * Every POST /verify gets this one code, 400 until answerVerification sets another, whatever
     * the purchase sent.
     */
    private static volatile String verifyCode = "400";

    /** Starts the server once and points elbebex.server at it; returns its address. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            JSONObject data = new JSONObject(read(GameServer.class.getResourceAsStream("game-server.json")));
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(trustOwnKey()));
            server = https;
            server.createContext("/", exchange -> answer(exchange, data));
            server.start();
        }
        String address = "https://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("elbebex.server", address);
        return address;
    }

    /** The build's key serves the server, and the process trusts it, as it would a real server's certificate. */
    private static SSLContext trustOwnKey() throws Exception {
        URL keyFile = GameServer.class.getResource("stand-in.p12");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = keyFile.openStream()) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        SSLContext.setDefault(ssl);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        System.setProperty("javax.net.ssl.trustStore", new java.io.File(keyFile.toURI()).getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        return ssl;
    }

    /** For tests only: the code that purchase verification answers ("200" real, "201" sandbox). */
    public static void answerVerification(String code) {
        verifyCode = code;
    }

    private static void answer(HttpExchange exchange, JSONObject data) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = read(exchange.getRequestBody());
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body));
        String reply;
        int status = 200;
        if (path.equals("/gamebrain/params") || path.equals("/advertise/tab_json")) {
            reply = data.optJSONObject("params").toString();
        } else if (path.equals("/segment")) {
            reply = data.optJSONObject("segment").toString();
        } else if (path.equals("/device/verify")) {
            reply = data.optJSONObject("device").toString();
        } else if (path.equals("/verify") && exchange.getRequestMethod().equals("POST")) {
            reply = "{\"code\":\"" + verifyCode + "\"}";
        } else if (ADJUST_PATHS.contains(path)) {
            String form = body + "&" + query;
            String link = param(form, "deeplink");
            // The adid is a hash of the request's android_uuid, so the same uuid always gets the
            // same adid; a real attribution backend assigns its own.
            reply = "{\"message\":\"OK\",\"adid\":\"" + Integer.toHexString(param(form, "android_uuid").hashCode()) + "00000\""
                    + (link.isEmpty() ? "" : ",\"resolved_click_url\":" + JSONObject.quote(link)) + "}";

        } else {
            status = 404;
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final List<String> ADJUST_PATHS = java.util.Arrays.asList("/session", "/sdk_click", "/event", "/attribution",
            "/ad_revenue", "/third_party_sharing", "/measurement_consent", "/sdk_info");
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private static String param(String form, String name) {
        for (String pair : form.split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
