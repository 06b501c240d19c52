/*
 * Checks BidLogger's separate roles under Robolectric: writing android.util.Log lines under the
 * BidMachineLog tag, building an OM measurer from request parameters, filling default cached
 * settings, answering codec and clock queries, and mapping a Firebase sign-out failure to success.
 * Log output is read back through ShadowLog, so later assertions in the same test index past the
 * lines written by earlier calls.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** BidLogger: chunked log lines, OMID verification parsing, default settings, codec list, uptime clock. */
@RunWith(RobolectricTestRunner.class)
public class BidLoggerTest {
    /**
     * Returns every line captured for the tag during this test, in the order written.
     */
    private static List<ShadowLog.LogItem> logs() { return ShadowLog.getLogsForTag("BidMachineLog"); }

    @Test
    public void longMessagesAreSplitIntoThousandCharacterLinesAtTheCallersPriority() {
        BidLogger logger = new BidLogger();
        StringBuilder text = new StringBuilder();
        // The 2500 characters cycle through a to z, so the split gives 1000, 1000 and 500, and
        // joining the three lines must rebuild the text exactly.
        for (int i = 0; i < 2500; i++) text.append((char) ('a' + i % 26));
        logger.e(text.toString());
        assertEquals(3, logs().size());
        assertEquals(1000, logs().get(0).msg.length());
        assertEquals(500, logs().get(2).msg.length());
        assertEquals(Log.ERROR, logs().get(0).type);
        assertEquals(text.toString(), logs().get(0).msg + logs().get(1).msg + logs().get(2).msg);

        // w takes no argument, yet it logs a fixed SessionManager line at warn level. That line is
        // the fourth entry, after the three error chunks.
        logger.w();
        assertEquals("[SessionManager] Context not attached", logs().get(3).msg);
        assertEquals(Log.WARN, logs().get(3).type);
        // The supplier is evaluated and its text is prefixed with the bracketed tag, logged at
        // debug level.
        logger.s("Request", () -> "lazy text");
        assertEquals("[Request] lazy text", logs().get(4).msg);
        assertEquals(Log.DEBUG, logs().get(4).type);
        // With a throwable, the message is followed by a newline and the exception's string form,
        // so the trace starts on its own line.
        String withTrace = logger.formatMessage(null, "failed", null, new IllegalStateException("why"));
        assertTrue(withTrace.startsWith("failed\njava.lang.IllegalStateException: why"));
    }

    @Test
    public void omMeasurerNeedsOmTypeActivationAndAtLeastOneGoodVerification() {
        Map<String, String> params = new HashMap<>();
        // There are three verifications: one full entry, one whose URL does not parse and is
        // dropped, and one with only a URL, which keeps a null vendor key.
        params.put("verifications", "[{\"java_script_resource_url\":\"https://v.example/omid.js\",\"vendor\":\"acme\",\"verification_parameters\":\"p=1\"},"
                + "{\"java_script_resource_url\":\"not a url\"},{\"java_script_resource_url\":\"https://v.example/plain.js\"}]");
        params.put("skip_offset", "5000");
        // The measurer is built only while the flag in e.b is true and the type is om. The type is
        // matched regardless of case, as the later OM call shows, and vast gives null.
        io.bidmachine.measurer.e.b.set(false);
        assertNull(BidLogger.createOmMeasurer("om", params));
        io.bidmachine.measurer.e.b.set(true);
        assertNull(BidLogger.createOmMeasurer("vast", params));

        io.bidmachine.ads.networks.adaptiverendering.measurer.g measurer = BidLogger.createOmMeasurer("OM", params);
        assertEquals(2, measurer.resources.size());
        com.iab.omid.library.appodeal.adsession.VerificationScriptResource withParams =
                (com.iab.omid.library.appodeal.adsession.VerificationScriptResource) measurer.resources.get(0);
        assertEquals("acme", withParams.vendorKey);
        assertNull(((com.iab.omid.library.appodeal.adsession.VerificationScriptResource) measurer.resources.get(1)).vendorKey);
        // The skip offset of 5000 becomes 5.0, that is, it is divided by 1000. A value that is not
        // a number leaves skipOffset null rather than failing the build.
        assertEquals(5.0f, measurer.skipOffset, 0.0001f);

        params.put("skip_offset", "soon");
        assertNull(BidLogger.createOmMeasurer("om", params).skipOffset);
        params.put("verifications", "[]");
        // With no usable verification at all, the factory returns null instead of an empty
        // measurer.
        assertNull(BidLogger.createOmMeasurer("om", params));
    }

    @Test
    public void defaultSettingsCodecQueriesClockAndSignOutMapping() {
        BidLogger logger = new BidLogger();
        long before = System.currentTimeMillis();
        // An empty JSON object yields the defaults: expiry 3600000 ms after the wall clock at
        // parse time, 8 custom exception events, reports on, ANRs off and a 60 second backoff
        // step.
        settings.CachedSettings settings = logger.parseSettings(null, new org.json.JSONObject());
        assertTrue(settings.expiresAtMillis >= before + 3600000 && settings.expiresAtMillis <= System.currentTimeMillis() + 3600000);
        assertEquals(8, settings.sessionData.maxCustomExceptionEvents);
        assertTrue(settings.featureFlagData.collectReports);
        assertFalse(settings.featureFlagData.collectAnrs);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);

        // In this environment, secure playback is reported for video/avc but not for video/hevc.
        assertTrue(logger.isFeatureSupported("secure-playback", "video/avc", null));
        assertFalse(logger.isFeatureSupported("secure-playback", "video/hevc", null));
        assertEquals(android.media.MediaCodecList.getCodecCount(), logger.getCodecCount());
        long now = android.os.SystemClock.elapsedRealtime();
        // getTime follows SystemClock.elapsedRealtime, so the two readings must agree within a
        // second.
        assertTrue(Math.abs(logger.getTime() - now) < 1000);

        // Only the internal sign-out code becomes a successful task with a null result. Any other
        // auth failure is handed back as the very same Task object.
        Task<Object> signedOut = Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "signed out"));
        Task<Object> mapped = (Task<Object>) logger.then(signedOut);
        assertTrue(mapped.isSuccessful());
        assertNull(mapped.getResult());
        Task<Object> other = Tasks.forException(new FirebaseAuthException("ERROR_USER_DISABLED", "disabled"));
        assertSame(other, logger.then(other));
    }
}
