// Stand-in for the game's server (not rebuilt): server params, A/B segment, device check and purchase
// verification on 127.0.0.1, answering from game-server.json. ElbeBexMain's https requests reach it when the
// system property elbebex.server holds its address, which start() sets.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class GameServer {
    /** Each request as "METHOD /path?query body", in arrival order. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static volatile String verifyCode = "400";

    /** Starts the server once and points elbebex.server at it; returns its address. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            JSONObject data = new JSONObject(read(GameServer.class.getResourceAsStream("game-server.json")));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> answer(exchange, data));
            server.start();
        }
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("elbebex.server", address);
        return address;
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

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
