/*
 * Drives suspend helpers to completion with runBlocking under Robolectric's application context.
 * The helpers cover initializer retries with an attempt counter, the server logging switch stored
 * in shared preferences, a picture save from a missing file, and a settings fetch from a non-HTTPS
 * URL. Each helper reports through a callback or a return value, and the tests collect these into
 * lists and compare them.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ad.async.CustomCloseEffect;

import app.initialization.InitializerDelegate;

import com.hyprmx.android.sdk.core.InitResult;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import dispatch.StoreFailure;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seltanex.coroutines.PictureStoreManager;

/** HyprMX page helpers: init with its failure counter, logging switch, picture save checks, settings fetch. */
@RunWith(RobolectricTestRunner.class)
public class HyprMXHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the suspend lambda on the calling thread with an empty context and returns its result.
     * Every assertion after a call therefore sees finished work.
     */
    private static Object block(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void initCountsConsecutiveFailuresAndResetsOnSuccess() throws Exception {
        List<InitResult> results = new ArrayList<>();
        // Because initialize always throws, every run through this delegate counts as a failed
        // attempt.
        InitializerDelegate failing = new InitializerDelegate() {
            @Override public InitResult initialize(Context c, String appId) { throw new IllegalStateException("down"); }
        };
        block((s, c) -> SuspendStateMachineKt.runInitialize(failing, context, "app", results::add, (Continuation) c));
        block((s, c) -> SuspendStateMachineKt.runInitialize(failing, context, "app", results::add, (Continuation) c));
        // Two failed runs leave attempts at 2. The second result is a failure that carries the
        // wait-before-retrying message instead of a new attempt's outcome.
        assertEquals(2, failing.attempts);
        assertFalse(results.get(1).isSuccess());
        assertEquals("HyprMX Initialization Failed recently, please wait before trying again.", results.get(1).message);

        InitializerDelegate working = new InitializerDelegate();
        // A prior count of 4 is reset to 0 by one successful run.
        working.attempts = 4;
        block((s, c) -> SuspendStateMachineKt.runInitialize(working, context, "app", results::add, (Continuation) c));
        assertEquals(0, working.attempts);
        assertTrue(results.get(2).isSuccess());
    }

    @Test
    public void serverLoggingSwitchIsAppliedAndCommitted() throws Exception {
        // The effect returns true once the preference is written and also sets the static
        // HyprMXLog override. The call with false afterwards reverses both.
        Object committed = block((s, c) -> new CustomCloseEffect(context, true, null).invoke(s, c));
        assertEquals(true, committed);
        assertTrue(HyprMXLog.isLoggingOverrideFromServerEnabled);
        // Each read uses the default opposite to the expected value, so a missing key cannot make
        // the check pass by accident.
        assertTrue(context.getSharedPreferences("hyprmx_prefs_internal", 0).getBoolean("ALL_LOGGING_ENABLED_PREF", false));
        block((s, c) -> new CustomCloseEffect(context, false, null).invoke(s, c));
        assertFalse(HyprMXLog.isLoggingOverrideFromServerEnabled);
        assertFalse(context.getSharedPreferences("hyprmx_prefs_internal", 0).getBoolean("ALL_LOGGING_ENABLED_PREF", true));
    }

    @Test
    public void pictureSaveReportsAFailedDownload() throws Exception {
        List<String> alerts = new ArrayList<>();
        PictureStoreManager manager = new PictureStoreManager(0);
        manager.alertPresenter = (ctx, message) -> alerts.add(message);
        // A file URL to a path that does not exist yields StoreFailure code 3 with the download
        // message, and no alert is presented.
        StoreFailure missing = (StoreFailure) block((s, c) -> SuspendStateMachineKt.runPictureSave(manager, context, "file:///nonexistent/p.png", (Continuation) c));
        assertEquals(3, missing.code);
        assertEquals("Picture failed to download", missing.message);
        assertTrue(alerts.isEmpty());
    }

    @Test
    public void settingsFetchReportsANonHttpsUrlAsFailure() throws Exception {
        List<String> outcome = new ArrayList<>();
        Function2 onSuccess = (json, c) -> { outcome.add("ok " + json); return Unit.INSTANCE; };
        Function2 onFailure = (message, c) -> { outcome.add("fail"); return Unit.INSTANCE; };
        // A file: URL is not HTTPS, so the fetch calls only onFailure and onSuccess never runs.
        app.settings.ConfigUrlConnector connector = new app.settings.ConfigUrlConnector(new URL("file:///settings.json"));
        block((s, c) -> SuspendStateMachineKt.runSettingsFetch(connector, Map.of(), onSuccess, onFailure, (Continuation) c));
        assertEquals(List.of("fail"), outcome);
    }
}
