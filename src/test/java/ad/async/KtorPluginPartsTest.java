/*
 * Exercises the HTTP client's plugin pieces directly, without building a client: retry defaults,
 * Retry-After handling, the User-Agent hook, the expectSuccess default, the timeout exception and
 * its retry condition, header merging and delimiter search. Suspending hooks are driven through
 * runBlocking with an empty context. Several behaviours go through SwitchFunction2Captured, with a
 * different int second argument for each.
 */
package ad.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The Ktor client plugin parts (HttpRequestRetry defaults, UserAgent, expectSuccess, timeout, header merge). */
public class KtorPluginPartsTest {

    private static lc.i_2 headers(String name, String value) {
        i3.c values = new i3.c();
        values.c(List.of(value), name);
        return values;
    }

    @Test
    public void retryDefaultsRetryThreeTimesOnServerErrorsOnlyWithGrowingDelay() throws Exception {
        RetryConfig retry = new RetryConfig();
        assertEquals(3, retry.retryCount);
        ShouldRetryContext ctx = new ShouldRetryContext(0);
        // Only statuses 500 through 599 retry: 503 and 599 do, 404 and 600 do not.
        assertEquals(true, retry.shouldRetry.invoke(ctx, new dc.b_2(), new ec.c(503)));
        assertEquals(true, retry.shouldRetry.invoke(ctx, new dc.b_2(), new ec.c(599)));
        assertEquals(false, retry.shouldRetry.invoke(ctx, new dc.b_2(), new ec.c(404)));
        assertEquals(false, retry.shouldRetry.invoke(ctx, new dc.b_2(), new ec.c(600)));

        RetryDelayContext noResponse = new RetryDelayContext(new dc.c(), null, null);
        // With no response the delay grows per attempt: attempt 1 lands in 1000–1999 ms and
        // attempt 3 in 4000–4999. Attempt 30 would be 2^29 s, so it hits the 60000 ms cap.
        long first = (Long) retry.delayMillis.invoke(noResponse, 1);
        long third = (Long) retry.delayMillis.invoke(noResponse, 3);
        long capped = (Long) retry.delayMillis.invoke(noResponse, 30);
        // 2^(n-1) s plus a jitter below 1 s, capped at 60 s
        assertTrue(first >= 1000 && first < 2000);
        assertTrue(third >= 4000 && third < 5000);
        assertTrue(capped >= 60000 && capped < 61000);
        assertSame(Unit.INSTANCE, retry.modifyRequest.invoke(null, new dc.c()));
    }

    @Test
    public void retryAfterHeaderWinsOnlyWhenLongerAndNumeric() throws Exception {
        // The user delay is fixed at 1500 ms, so each assertion shows whether Retry-After overrode
        // it.
        Function2 user = (context, attempt) -> 1500L;
        SwitchFunction2Captured delay = new SwitchFunction2Captured(user, 0);
        // Retry-After counts seconds: 120 becomes 120000 ms and beats 1500. 1 s is shorter, so
        // 1500 stays, and a non-numeric value is ignored.
        assertEquals(120000L, delay.invoke(new RetryDelayContext(new dc.c(), new hc.r_2(headers("Retry-After", "120")), null), 1));
        assertEquals(1500L, delay.invoke(new RetryDelayContext(new dc.c(), new hc.r_2(headers("Retry-After", "1")), null), 1));
        assertEquals(1500L, delay.invoke(new RetryDelayContext(new dc.c(), new hc.r_2(headers("Retry-After", "soon")), null), 1));
    }

    @Test
    public void userAgentHookSetsTheHeaderOnEachRequest() throws Exception {
        // Ktor installs the plugin: its configuration, then its body on the plugin builder
        bc.b plugin = new bc.b(UserAgentPlugin.pluginConfig.b.invoke());
        UserAgentPlugin.pluginConfig.c.invoke(plugin);
        assertEquals("UserAgent", UserAgentPlugin.pluginConfig.a);
        dc.c request = new dc.c();
        request.a_5 = "https://example.test/a";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> plugin.onRequest.get(0).invoke(new bc.f(), request, new content.Payload(), cont));
        // With no agent configured, the hook sets the default agent string as the header's single
        // value.
        assertEquals(List.of("Ktor http-client"), request.c.i.values.get("User-Agent"));
    }

    @Test
    public void expectSuccessDefaultIsSetOnlyWhenAbsent() throws Exception {
        dc.c request = new dc.c();
        // The first run, with true, stores the flag because the request has none yet. The second,
        // with false, leaves it true, so an existing value is kept.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> new CustomCloseEffect(true, null).invoke(request, cont));
        assertEquals(true, request.attributes.getOrNull(RequestValidation.FLAG_KEY));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> new CustomCloseEffect(false, null).invoke(request, cont));
        assertEquals(true, request.attributes.getOrNull(RequestValidation.FLAG_KEY));
    }

    @Test
    public void timeoutExceptionNamesUrlAndTimeoutAndCopiesItself() throws Exception {
        RequestTimeoutException known = new RequestTimeoutException("http://h/x", 500L, null);
        // The message embeds the url and the timeout in ms, and a null timeout prints as unknown.
        // createCopy must keep the same message and the same cause instance.
        assertEquals("Request timeout has expired [url=http://h/x, request_timeout=500 ms]", known.getMessage());
        RequestTimeoutException unknown = new RequestTimeoutException("http://h/x", null, new RuntimeException("c"));
        assertEquals("Request timeout has expired [url=http://h/x, request_timeout=unknown ms]", unknown.getMessage());
        RequestTimeoutException copy = (RequestTimeoutException) unknown.createCopy();
        assertEquals(unknown.getMessage(), copy.getMessage());
        assertSame(unknown.getCause(), copy.getCause());
        // The condition returns its constructor flag for a timeout exception.
        assertTrue((Boolean) new ExceptionRetryCondition(true).invoke(null, null, known));
        assertFalse((Boolean) new ExceptionRetryCondition(false).invoke(null, null, known));
    }

    @Test
    public void engineHeaderMergeSkipsBodyHeadersAndJoinsValues() throws Exception {
        List<String> sent = new ArrayList<>();
        // Collects each name=value the merge emits, so dropping, joining and order can be checked.
        yb.c callback = (name, value) -> { sent.add(name + "=" + value); return Unit.INSTANCE; };
        SwitchFunction2Captured merge = new SwitchFunction2Captured(callback, 99);
        merge.invoke("Content-Length", List.of("3"));
        merge.invoke("Cookie", List.of("a=1", "b=2"));
        merge.invoke("Accept", List.of("x", "y"));
        merge.invoke("Date", List.of("d1", "d2"));
        // Content-Length is dropped, Cookie values join with "; ", Accept values join with ",",
        // and Date is sent once per value in input order.
        assertEquals(Arrays.asList("Cookie=a=1; b=2", "Accept=x,y", "Date=d1", "Date=d2"), sent);
    }

    @Test
    public void delimiterSearchFindsTheFirstListedDelimiterAtEachPosition() throws Exception {
        SwitchFunction2Captured split = new SwitchFunction2Captured(List.of("a", "ab"), 13);
        // For "xab" from 0, position 1 matches "a" before "ab" because list order wins, giving (1,
        // 1) as index and length. With no match the result is null.
        assertEquals(new kotlin.Pair<>(1, 1), split.invoke("xab", 0));
        assertNull(new SwitchFunction2Captured(List.of("z", "q"), 13).invoke("xab", 0));
        // Char delimiters behave the same: ';' is found at index 2 with length 1.
        assertEquals(new kotlin.Pair<>(2, 1), new SwitchFunction2Captured(new char[] {',', ';'}, 12).invoke("ab;c", 0));
        assertEquals(true, new FlagAction(true, 0).invoke());
    }
}
