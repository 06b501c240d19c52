/*
 * Checks one AppCallbacks instance against three groups of literal inputs and compares each result
 * or thrown exception with a fixed expectation. The groups are MRAID command names with argument
 * maps, subtitle MIME types wrapped in a bare q_2, and settings JSON parsed into Settings.
 */
package app.bridge2;

import app.settings.Settings;
import io.bidmachine.media3.common.q_2;
import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.media3.extractor.text.dvb.f;
import io.bidmachine.media3.extractor.text.pgs.PgsParser;
import io.bidmachine.media3.extractor.text.ttml.e;
import io.bidmachine.media3.extractor.text.vobsub.VobsubParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

public class AppCallbacksTest {
    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own
     * AppCallbacks built with 0 and no state carries from one test to the next.
     */
    final AppCallbacks callbacks = new AppCallbacks(0);

    /**
     * Only n and q are set, from mime and init. Every other field keeps its default, and a null
     * mime is passed through unchanged so the unsupported-type checks can use it.
     */
    static q_2 format(String mime, List init) {
        q_2 format = new q_2();
        format.n = mime;
        format.q = init;
        return format;
    }

    /**
     * Every key maps to the same placeholder "1", so the calls below differ only in which keys are
     * present.
     */
    static HashMap args(String... keys) {
        HashMap map = new HashMap();
        for (String key : keys) map.put(key, "1");
        return map;
    }

    @Test
    public void mraidCommandArguments() {
        assertTrue(callbacks.a("open", args("url")));
        assertFalse(callbacks.a("playVideo", args("uri")));
        assertTrue(callbacks.a("setOrientationProperties", args("allowOrientationChange", "forceOrientation")));
        // This call differs from the one above only by the missing forceOrientation key, and that
        // one key turns the expected true into false.
        assertFalse(callbacks.a("setOrientationProperties", args("allowOrientationChange")));
        assertTrue(callbacks.a("setResizeProperties",
                args("width", "height", "offsetX", "offsetY", "customClosePosition", "allowOffscreen")));
        assertFalse(callbacks.a("setResizeProperties", args("width", "height", "offsetX", "offsetY", "customClosePosition")));
        // An empty map is expected to pass for close.
        assertTrue(callbacks.a("close", new HashMap()));
        // A null command name is expected to throw NullPointerException rather than return false.
        try {
            callbacks.a(null, new HashMap());
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals("close", callbacks.h("mraid://close"));
        assertTrue(callbacks.q("sms"));
        assertFalse(callbacks.q("teleport"));
    }

    @Test
    public void subtitleParserByMimeType() {
        // The list is immutable and holds a one-byte array. The assertSame checks below require
        // this same list object to come back out.
        List init = List.of(new byte[]{1});
        Object dvb = callbacks.n(format("application/dvbsubs", init));
        assertTrue(dvb instanceof f);
        assertSame(init, ((f) dvb).initializationData);
        assertTrue(callbacks.n(format("application/pgs", null)) instanceof PgsParser);
        assertSame(init, ((VobsubParser) callbacks.n(format("application/vobsub", init))).initializationData);
        assertTrue(callbacks.n(format("text/vtt", null)) instanceof b0);
        assertTrue(callbacks.n(format("application/ttml+xml", null)) instanceof e);
        assertEquals(1, callbacks.k(format("text/x-ssa", null)));
        assertEquals(2, callbacks.k(format("application/x-mp4-vtt", null)));
        assertTrue(callbacks.c(format("application/x-subrip", null)));
        assertFalse(callbacks.c(format(null, null)));
        assertFalse(callbacks.c(format("text/html", null)));
        // Both an unknown type and a null mime must throw IllegalArgumentException. The message is
        // built by string concatenation, so the null case expects the text to end in null.
        for (String mime : new String[]{"text/html", null}) {
            try {
                callbacks.n(format(mime, null));
                fail();
            } catch (IllegalArgumentException expected) {
                assertEquals("Unsupported MIME type: " + mime, expected.getMessage());
            }
        }
    }

    @Test
    public void crashlyticsSettingsJson() throws Exception {
        // The time is read before parsing so the default expiry can be bounded from below. With no
        // cache_duration, the expiry must be at least one hour (3,600,000 ms) after this moment.
        long before = System.currentTimeMillis();
        // Only the required features object is given, so every other value checked below comes
        // from the defaults.
        Settings defaults = callbacks.parseSettings(null, new JSONObject("{\"features\":{}}"));
        assertEquals(8, defaults.sessionData.maxCustomExceptionEvents);
        assertTrue(defaults.featureFlagData.collectReports);
        assertFalse(defaults.featureFlagData.collectAnrs);
        assertEquals(10.0, defaults.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, defaults.onDemandBackoffBase, 0);
        assertEquals(60, defaults.onDemandBackoffStepDurationSeconds);
        assertTrue(defaults.expiresAtMillis >= before + 3_600_000L);

        // An explicit expires_at of 77 takes precedence over cache_duration 10.
        Settings set = callbacks.parseSettings(null, new JSONObject("{\"cache_duration\":10,\"expires_at\":77,"
                + "\"session\":{\"max_custom_exception_events\":3},\"features\":{\"collect_anrs\":true}}"));
        assertEquals(77, set.expiresAtMillis);
        assertEquals(3, set.sessionData.maxCustomExceptionEvents);
        assertTrue(set.featureFlagData.collectAnrs);
        // Without expires_at, the expiry must be the parse time plus cache_duration in seconds.
        // For 10 s that is 10,000 ms, checked from both sides against the two clock readings.
        Settings computed = callbacks.parseSettings(null, new JSONObject("{\"cache_duration\":10,\"features\":{}}"));
        assertTrue(computed.expiresAtMillis - System.currentTimeMillis() <= 10_000L);
        assertTrue(computed.expiresAtMillis - before >= 10_000L);
        // A JSON object without features must fail with JSONException.
        try {
            callbacks.parseSettings(null, new JSONObject("{}"));
            fail("features is required");
        } catch (JSONException expected) {
        }
    }
}
