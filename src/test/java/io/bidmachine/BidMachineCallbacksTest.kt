/*
 * Exercises callback and value-building helpers of the ad SDK. A recording AdProcessCallback
 * captures which lifecycle step each shared invoker calls, and lazy value classes build log text
 * only when get() or invoke runs, with an integer choosing the text. BidDetails derives its string
 * form, params and creative format from pieces of the bid response. ConnectionInfoFactory reads
 * VPN state from Robolectric's shadowed ConnectivityManager. The cache-params collector merges
 * maps from enabled sources on a coroutine, and IoScopeFactory returns a new IO-bound scope on
 * each call.
 */
package io.bidmachine

import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.ConsoleMessage
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.ConnectionStatus
import com.explorestack.protobuf.adcom.ConnectionType
import com.explorestack.protobuf.openrtb.Response
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd
import io.bidmachine.utils.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** BidMachine's callback fan-out, deferred log texts, bid model, connection record, cache params and lazy factories. */
@RunWith(RobolectricTestRunner::class)
class BidMachineCallbacksTest {
    /**
     * Records each callback as a string, so a single list shows both which steps ran and their
     * order; failure callbacks also append the error's string form.
     */
    private class Recorder(val calls: MutableList<String> = mutableListOf()) : AdProcessCallback {
        override fun processLoadSuccess() { calls += "loadSuccess" }; override fun processFillAd() { calls += "fillAd" }
        override fun processShown() { calls += "shown" }; override fun processExpired() { calls += "expired" }
        override fun processClosed() { calls += "closed" }; override fun processClickVerified() { calls += "clickVerified" }
        override fun processDestroy() { calls += "destroy" }; override fun processFinished() { calls += "finished" }
        override fun processClicked() { calls += "clicked" }
        override fun processLoadFail(error: a_2) { calls += "loadFail $error" }
        override fun processShowFail(error: a_2) { calls += "showFail $error" }
    }

    @Test
    fun sharedInvokersCallTheirOwnStep() {
        val recorder = Recorder()
        // with brings the invoker's shared instances into scope; each one is a function that takes
        // the callback and is applied in turn.
        with(AdProcessCallbackInvoker) {
            listOf(loadSuccess, fillAd, shown, expired, closed, clickVerified, destroy, finished).forEach { it(recorder) }
        }
        // The second argument chooses the failure kind: 0 reaches processLoadFail and 5 reaches
        // processShowFail, as the expected list shows. An error prints as BMError{code, message}.
        AdProcessFailCallbackInvoker(a_2(1, "no fill"), 0)(recorder)
        AdProcessFailCallbackInvoker(a_2(2, "bad view"), 5)(recorder)
        assertEquals(
            listOf("loadSuccess", "fillAd", "shown", "expired", "closed", "clickVerified", "destroy", "finished",
                "loadFail BMError{1, no fill}", "showFail BMError{2, bad view}"),
            recorder.calls,
        )
    }

    @Test
    fun deferredLogTextsAreBuiltOnGet() {
        val response = AdResponse()
        // The integer picks the prefix: 16 gives "receive" and -1 gives "store". The response's
        // toString is read only when get() is called.
        assertEquals("receive - $response", AdResponseLazyValue(16, response).get())
        assertEquals("store - $response", AdResponseLazyValue(-1, response).get())
        assertEquals("Dispatching tracking fail to server - BMError{3, x}", TrackingLazyValue(a_2(3, "x"), 9).get())
    }

    /**
     * Fixes the seat, bid id, price 1.5, deal and cid, so each test varies only the ad, the ads
     * type and the extension.
     */
    private fun details(ad: Ad, adsType: AdsType = AdsType.Banner, extension: AdExtension? = null) = BidDetails(
        adsType, Response.Seatbid("seat-1"), Response.Seatbid.Bid("bid-1", 1.5, "deal", "cid-1"), ad,
        NetworkAdapter("bidmachine"), extension,
    )

    @Test
    fun bidDetailsCopyTheBidAndPickTheCreativeFormat() {
        val bannerAd = Ad("crid", listOf("a.com"), Ad.Display(true, "", true), false)
        // Header-bidding params registered for this ad under Native become the clientParams of
        // BidDetails built with AdsType.Native.
        AdsType.Native.headerBiddingAds[bannerAd] = HeaderBiddingAd(mapOf("placement" to "p"))
        val bid = details(bannerAd, AdsType.Native, AdExtension(mapOf("custom" to "1")))
        assertEquals("id=bid-1, demandSource=seat-1, price=1.5, creativeId=crid, cid=cid-1", bid.toString())
        assertEquals(mapOf("custom" to "1"), bid.customParams)
        assertEquals(mapOf("placement" to "p"), bid.clientParams)
        // The ad's display, not the Native ads type, decides the format; here it is Banner.
        assertEquals(CreativeFormat.Banner, bid.creativeFormat)

        // A display whose first flag is false gives Native; a default display together with a true
        // final Ad argument gives no format; no display with that argument true gives Video.
        assertEquals(CreativeFormat.Native, details(Ad("c", listOf(), Ad.Display(false, "", true), false)).creativeFormat)
        assertNull(details(Ad("c", listOf(), Ad.Display(), true)).creativeFormat)
        assertEquals(CreativeFormat.Video, details(Ad("c", listOf(), null, true)).creativeFormat)
    }

    @Test
    fun connectionRecordCarriesTypeVpnAndProxy() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Only the VPN transport is added to the active network, so vpn reads enabled while proxy,
        // with nothing configured, reads disabled.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        // The connection type that is passed in is copied unchanged into the record.
        val connection = ConnectionInfoFactory.buildConnection(context, ConnectionType.CONNECTION_TYPE_WIFI)

        assertEquals(ConnectionType.CONNECTION_TYPE_WIFI, connection.type)
        assertEquals(ConnectionStatus.CONNECTION_STATUS_ENABLED, connection.vpn)
        assertEquals(ConnectionStatus.CONNECTION_STATUS_DISABLED, connection.proxy)
    }

    @Test
    fun cacheParamsMergeEnabledAdaptersAndSurviveAFailingOne() = runBlocking {
        // "u" is the unifiedParams value that the second source lambda matches on.
        val response = AdResponse().apply { adObject = AdObjectImpl().apply { params = AdObjectParams().apply { unifiedParams = "u" } } }
        val logged = mutableListOf<String>()
        // Two sets of event types gate the two sources. Both include AuctionRequest, so both maps
        // are merged and the second source's value wins for the duplicate key "shared". The
        // Unconfined dispatchers run the work on the calling thread, so the result is in place
        // when run returns.
        val collector = AdResponseCacheParamsCollector(
            setOf(TrackEventType.AuctionRequest), setOf(TrackEventType.AuctionRequest, TrackEventType.Error),
            { mapOf("a" to "1", "shared" to "first") }, { source -> if (source == "u") mapOf("shared" to "second") else null },
            { tag, message -> logged += "$tag: ${message()}" }, Dispatchers.Unconfined, Dispatchers.Unconfined,
        )
        var collected: Map<String, String>? = null
        // run is given the current coroutine context, and the callback receives the merged map.
        AdResponseCacheTask(collector, TrackEventType.AuctionRequest, response) { collected = it }.run(coroutineContext)
        assertEquals(mapOf("a" to "1", "shared" to "second"), collected)
        // Exactly one log line is written. Its tag is the collector's class name, and the message
        // lambda is evaluated only when the logger calls it.
        assertEquals("AdResponseCacheParamsCollector: Cache params: {a=1, shared=second}", logged.single())

        val failing = AdResponseCacheParamsCollector(
            setOf(TrackEventType.Error), setOf(TrackEventType.Error), { error("broken") }, { mapOf("b" to "2") },
            { _, _ -> }, Dispatchers.Unconfined, Dispatchers.Unconfined,
        )
        AdResponseCacheTask(failing, TrackEventType.Error, response) { collected = it }.run(coroutineContext)
        assertEquals(mapOf("b" to "2"), collected)
    }

    @Test
    fun lazyFactoriesBuildTheirValues() {
        val message = ConsoleMessage("AppodealAlert: x AppodealAlert:", "src", 1, ConsoleMessage.MessageLevel.LOG)
        // The int selects the text: 2 strips the marker at both ends of the console message and
        // keeps the inner spaces, 3 names the orientation, 12 takes the pair's second value, and
        // 11 formats a missing free-space value as "null".
        assertEquals(" x ", DeferredValueFactory(message, 2)())
        val configuration = Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        assertEquals("onConfigurationChanged: LANDSCAPE", DeferredValueFactory(configuration, 3)())
        assertEquals("Return from cache: b", DeferredValueFactory("a" to "b", 12)())
        assertEquals("Cleanup is skipped due not existing eviction policy (free space null%)", DeferredValueFactory(null, 11)())

        val first = IoScopeFactory() as CoroutineScope
        val second = IoScopeFactory() as CoroutineScope
        // The scope's interceptor is Dispatchers.IO, and each call makes its own Job rather than
        // sharing one.
        assertEquals(Dispatchers.IO, first.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        assertNotSame(first.coroutineContext[Job], second.coroutineContext[Job])
    }
}
