/*
 * Covers ad request loading, SDK init response handling, tracking failure reports, init
 * parameters, app set ID retrieval and network init tracking. AdRequestRunnable resets the state
 * of a reloaded request, then either uses a preset bid payload or builds a request from the
 * context, and turns any exception into a request error. BidMachineInitHandler plays a different
 * role for each constructor. With an InitTask it stores and applies an init response, or posts a
 * failure to SdkCore through the main looper. With URLs and a source it reports tracking failures,
 * and with restrictions it supplies init parameters. WeakNetworkInitCallback ends a network's init
 * tracking according to the adapter kind and the outcome.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.bridge2.AppCallbacks;
import app.paidevent.PaidEventHandler;

import com.google.android.gms.appset.AppSetIdInfo;

import dispatch.InitTask;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.tracking.TrackingSource;
import io.bidmachine.utils.a_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BidMachine's ad request (re)load, its init and its failure tracking, and header-bidding network init tracking. */
@RunWith(RobolectricTestRunner.class)
public class BidMachineRequestInitTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a request that looks already loaded, with a response linked back to it and both API
     * flags set, so a run has to clear them all.
     */
    private AdRequest reloadable(ResponsePayload payload) {
        AdRequest request = new AdRequest();
        AdRequestParameters parameters = new AdRequestParameters();
        parameters.bidPayload = payload;
        request.adRequestParameters = parameters;
        request.response = new AdResponse();
        request.response.attachedRequest = request;
        // Both flags set to true model an earlier call that was cancelled and completed; the run
        // resets them to false.
        request.isApiRequestCanceled.set(true);
        request.isApiRequestCompleted.set(true);
        return request;
    }

    @Test
    public void reloadStartsCleanThenProcessesThePresetBidOrBuildsARequest() {
        ResponsePayload payload = new ResponsePayload();
        AdRequest request = reloadable(payload);
        AdResponse old = request.response;
        // run cancels any earlier attempt, subscribes the timeout, detaches and drops the old
        // response, logs the start and starts AuctionRequest timing before loading.
        new AdRequestRunnable(request, context).run();

        assertTrue(request.canceled && request.timeoutSubscribed);
        assertNull(request.response);
        assertNull(old.attachedRequest);
        assertFalse(request.isApiRequestCanceled.get() || request.isApiRequestCompleted.get());
        assertEquals(List.of("Request start"), request.logMessages);
        assertTrue(request.trackingObject.startTimes.containsKey(TrackEventType.AuctionRequest));
        // With a preset payload the bid is processed directly and no request context is kept;
        // without one, the run builds a request and stores the context.
        assertSame(payload, request.bidPayload);
        assertNull(request.requestContext);

        AdRequest full = reloadable(null);
        new AdRequestRunnable(full, context).run();
        assertSame(context, full.requestContext);

        AdRequest broken = new AdRequest();
        // A request without parameters makes the run throw; the NullPointerException is caught and
        // stored as the request error with this prefix.
        new AdRequestRunnable(broken, context).run();
        assertTrue(broken.error.message.startsWith("Exception loading ad request: java.lang.NullPointerException"));
    }

    private InitTask initTask() {
        // InitTask and the handlers read SdkCore's context, so it is set before each task is
        // built.
        SdkCore.get().context = context;
        return new InitTask(context, new PaidEventHandler(SdkCore.get(), 0), new Handler(Looper.getMainLooper()));
    }

    @Test
    public void initResponseIsStoredAppliedAndItsNetworksRegistered() {
        InitTask task = initTask();
        Map<String, String> extras = new HashMap<>();
        extras.put("k", "v");
        AdNetwork network = new AdNetwork("mraid");
        InitResponse response = new InitResponse(extras, List.of(network));

        // onSuccess finishes the task and writes the response as Base64 under initData in the
        // "BidMachine" preferences, with the session id beside it. It then applies the response to
        // SdkCore, merges its extras into ExtraParamsManager and registers each listed network.
        new BidMachineInitHandler(task, "session-9").onSuccess(response);

        assertTrue(task.finished);
        SharedPreferences storage = context.getSharedPreferences("BidMachine", Context.MODE_PRIVATE);
        // Decoding and reading as UTF-8 gives back the response's toString, so the stored value is
        // that text in encoded form.
        assertEquals(response.toString(), new String(Base64.decode(storage.getString("initData", ""), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("session-9", storage.getString("init_data_session_id", null));
        assertSame(response, SdkCore.get().initResponse);
        assertEquals("session-9", SdkCore.get().initSessionId);
        assertEquals("v", ExtraParamsManager.get().extras.get("k"));
        assertTrue(NetworkRegistry.initNetworks.contains(network));
    }

    @Test
    public void failedInitIsPostedToTheSdkAndNullResponseOnlyFinishes() {
        InitTask task = initTask();
        // The failure is posted to the main looper rather than applied at once, so clearing
        // initResult after the call and then idling still ends with FALSE.
        new BidMachineInitHandler(task, "s").onFail(a_2.withMessage("offline"));
        SdkCore.get().initResult = null;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, SdkCore.get().initResult);

        InitTask second = initTask();
        SdkCore.get().initResponse = null;
        // A null response only finishes the task; nothing is stored or applied.
        new BidMachineInitHandler(second, "s").onSuccess(null);
        assertTrue(second.finished);
        assertNull(SdkCore.get().initResponse);
    }

    @Test
    public void trackingFailureIsReportedForEveryUrlWithAGenericCauseWhenNoneIsGiven() {
        ArrayList<String> urls = new ArrayList<>(List.of("https://t.example/1", "https://t.example/2"));
        TrackingSource source = new TrackingSource() { };
        // reported is a static list shared across tests, so only the entries added after this
        // count are checked.
        int before = TrackingReporter.reported.size();

        BidMachineInitHandler handler = new BidMachineInitHandler(urls, source);
        // onSuccess has no effect in this role; only onFail reports.
        handler.onSuccess("ignored");
        // A null error is replaced by a generic one with code -1 and "Failed to track URL", and
        // one report is made for each URL.
        handler.onFail(null);

        List<String> reported = TrackingReporter.reported.subList(before, TrackingReporter.reported.size());
        assertEquals(2, reported.size());
        assertEquals("Error https://t.example/1 BMError{-1, Failed to track URL}", reported.get(0));
    }

    @Test
    public void initParamsComeFromTheSdkAndTheUser() {
        UserRestrictions restrictions = new UserRestrictions();
        BidMachineInitHandler params = new BidMachineInitHandler(restrictions);
        // Test mode is read from SdkCore on each call, so setting it after construction still
        // counts.
        SdkCore.get().testMode = true;

        assertTrue(params.isTestMode());
        AppCallbacks targeting = (AppCallbacks) params.getTargetingInfo();
        // The targeting info is built fresh on each call, and its time must fall within five
        // seconds of now.
        assertEquals(12, targeting.type);
        assertTrue(Math.abs(targeting.getTime() - System.currentTimeMillis()) < 5000);
        assertSame(restrictions, params.getDataRestrictions());
    }

    @Test
    public void appSetIdIsKeptInTheLaunchState() {
        ChannelStateHolder launchState = new ChannelStateHolder();
        // The task fetches the app set ID and delivers it on the main looper, which is why the
        // looper is idled before launchState is read.
        new DeferredInitTask(0, context, launchState).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppSetIdInfo.SCOPE_APP, ((AppSetIdInfo) launchState.state).getScope());
    }

    @Test
    public void networkInitTracking() {
        NetworkInitListener bidding = new NetworkInitListener("bidding");
        NetworkInitListener plain = new NetworkInitListener("plain");
        NetworkInitListener failing = new NetworkInitListener("failing");
        // Callbacks act only on pending listeners. Success removes a listener from the pending
        // set, while failure leaves it there.
        NetworkInitListener.pendingListeners.addAll(List.of(bidding, plain, failing));

        // For a header-bidding adapter, success finishes HeaderBiddingNetworkInitialize tracking
        // with the network name. For a plain adapter that event is cleared instead, and a failure
        // records its message.
        new WeakNetworkInitCallback(bidding).onSuccess(new HeaderBiddingAdapter("bidding"));
        new WeakNetworkInitCallback(plain).onSuccess(new NetworkAdapter("plain"));
        new WeakNetworkInitCallback(failing).onFail(new NetworkAdapter("failing"), "no sdk");

        assertEquals("bidding", bidding.tracker.finished.get(TrackEventType.HeaderBiddingNetworkInitialize).networkName);
        assertTrue(plain.tracker.cleared.containsKey(TrackEventType.HeaderBiddingNetworkInitialize));
        assertEquals("no sdk", failing.failure);
        assertEquals(List.of(failing), new ArrayList<>(NetworkInitListener.pendingListeners));
        // Clears the static set so other tests start with no pending listeners.
        NetworkInitListener.pendingListeners.clear();
    }
}
