/*
 * Checks that MultiCallback.sendEvent posts an event to the target URL of an event configuration,
 * but only when the action is listed there and the URL is not empty. A local HttpServer is started
 * before each test; it queues each request's method, content type and body, which the tests poll,
 * and answers 204 with no body. The body the server receives is the event's text form, one field
 * per line: action, billing flag, context, times, ad type, network, price, custom params and the
 * error chain.
 */
package io.bidmachine.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.explorestack.protobuf.Struct;
import com.sun.net.httpserver.HttpServer;

import io.bidmachine.AdsType;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.utils.a_2;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BidMachine's SDK event: sendEvent posts the event to the configured URL (a stand-in server on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class SdkEventTest {
    private HttpServer server;
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/event", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/event";
    }

    @After
    public void stopServer() {
        // Stopping with a zero delay frees the port right after each test.
        server.stop(0);
    }

    private AdExtension.EventConfiguration config(String target, Integer... actions) {
        return new AdExtension.EventConfiguration(target, List.of(actions), "ctx");
    }

    @Test
    public void configuredActionIsPostedToItsUrl() throws Exception {
        a_2 reason = new a_2(7, "render failed");
        reason.cause = new a_2(3, "timeout");

        // Returns true because action 3 is in the configured list [3, 5] and the URL is set.
        assertTrue(MultiCallback.sendEvent(config(url, 3, 5), 3, true, 1000L, 2500L, AdsType.Interstitial, "mraid", 0.25,
                new Struct(Map.of("k", "v")), reason));

        String request = requests.poll(10, TimeUnit.SECONDS);
        // The error and its cause are written together as "error=code:message,
        // reason=code:message".
        assertEquals("POST application/x-protobuf\naction=3\nbillable=true\ncontext=ctx\nstart_time=1000\nfinish_time=2500\n"
                + "ad_type=Interstitial\nnetwork=mraid\nprice=0.25\ncustom_params={k=v}\nerror=error=7:render failed, reason=3:timeout\n",
                request);
    }

    @Test
    public void unsetConfigurationUnlistedActionOrEmptyUrlSendsNothing() throws Exception {
        // A default configuration has no target.
        assertNull(new MultiCallback(AdExtension.EventConfiguration.getDefaultInstance()).target);
        assertFalse(MultiCallback.sendEvent(null, 1, false, 0L, 0L, null, null, null, null, null));
        // Action 1 is not in the list [2], so false is returned, as it is for a null configuration
        // and for an empty URL.
        assertFalse(MultiCallback.sendEvent(config(url, 2), 1, false, 0L, 0L, null, null, null, null, null));
        assertFalse(MultiCallback.sendEvent(config("", 1), 1, false, 0L, 0L, null, null, null, null, null));
        // The short wait confirms that none of the three calls produced a request.
        assertNull(requests.poll(300, TimeUnit.MILLISECONDS));
    }
}
