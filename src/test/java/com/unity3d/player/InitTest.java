/*
 * Checks init() on MainActivity from the preferences and requests it leaves behind. On a fresh
 * install, init writes InstallTime and LastParameterUpdateTime, fetches /gamebrain/params for the
 * game id and caches the answer under a key chosen by that id. A second init in a new process,
 * with the preferences kept, must load the cached params without a request. A blank game id still
 * reports success but writes nothing and sends nothing.
 */
package com.unity3d.player;

import android.content.Intent;

import app.ads2.ElbeBexMain;
import gameserver.GameServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** init(): prefs, server params fresh and cached, the cache key per game id, blank ids. */
public class InitTest extends HostTestBase {
    @Test
    public void freshInstallRequestsServerParamsThenNextLaunchUsesTheCache() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        // adid is stored before init, as if Adjust had already saved one.
        prefs().edit().putString("adid", "adid-from-adjust").commit();
        activity.init(false, "392", "apptoken1234", "dist-1", "acc-1", callback);
        settle(10);
        assertTrue(callbacks.contains("onInitCallback[true, Init Success]"));
        assertTrue(prefs().getLong("InstallTime", 0) > 0);
        assertTrue(prefs().getLong("LastParameterUpdateTime", 0) > 0);
        assertTrue(GameServer.requests.toString(), GameServer.requests.stream().anyMatch(r -> r.startsWith("GET /gamebrain/params?gameId=392")));
        assertTrue(prefs().getBoolean("hasMaxServerParams", false));
        assertEquals("reward-single", ElbeBexMain.getInstance().rewardId);
        assertEquals("[{\"test_id\":\"267\",\"variant_code\":\"b\"}]", activity.getABTestValue());

        GameServer.requests.clear();
        // Only the singleton is reset and the preferences survive, as on a relaunch, so the params
        // must come from the cache; the empty account id is also accepted.
        newProcess();
        activity.init(false, "392", "apptoken1234", "dist-1", "", callback);
        settle(5);
        ElbeBexMain second = ElbeBexMain.getInstance();
        assertTrue(second.paramsLoaded);
        assertEquals("banner-max", second.bannerId);
        assertFalse(GameServer.requests.stream().anyMatch(r -> r.startsWith("GET /gamebrain/params")));
    }

    @Test
    public void gameIdSelectsTheCacheKey() {
        // The cache key depends on the game id: 443 uses hasNewMaxServerParams, 392 uses
        // hasMaxServerParams, and any other id, such as 7, uses hasHelloMaxServerParams.
        launchAndInit("443");
        assertTrue(prefs().getBoolean("hasNewMaxServerParams", false));
        assertFalse(prefs().getBoolean("hasMaxServerParams", false));
    }

    @Test
    public void otherGamesUseTheHelloKey() {
        launchAndInit("7");
        assertTrue(prefs().getBoolean("hasHelloMaxServerParams", false));
    }

    @Test
    public void blankIdsTakeTheErrorBranchAndStillReportInit() {
        launch(new Intent(Intent.ACTION_MAIN));
        // A game id of a single space counts as blank: init takes the error branch and logs it,
        // yet the callback reports success and initialized is set, with no InstallTime written and
        // no request sent.
        activity.init(false, " ", "apptoken1234", "dist-1", "acc-1", callback);
        settle(2);
        assertTrue(callbacks.contains("onInitCallback[true, Init Success]"));
        assertTrue(logs("ElbeBexMain").contains("ElbeBexMain 初始化失败，请确保初始化参数是否正确"));
        assertTrue(ElbeBexMain.getInstance().initialized);
        assertEquals(0, prefs().getLong("InstallTime", 0));
        assertTrue(GameServer.requests.isEmpty());
    }
}
