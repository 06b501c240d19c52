/*
 * Acts as Unity for the MainActivity tests and gives each test a fresh state. Before each test it
 * clears the ElbeBexMain singleton, starts GameServer with no requests and a verification answer
 * of "400", and sends System.out to a buffer. launch builds MainActivity through Robolectric and
 * makes it UnityPlayer.currentActivity. launchAndInit then calls init with fixed tokens and the
 * recording callback. settle advances the main looper between calls. The asserts read callbacks,
 * unityMessages(), logs(tag) and prefs().
 */
package com.unity3d.player;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ads2.ElbeBexMain;
import gameserver.GameServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** Plays Unity: launches MainActivity, records the JIPluginCallback calls and what Unity is sent. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    /**
     * The list is copy-on-write, so a test can iterate it or call contains while other threads may
     * still be adding calls.
     */
    protected final List<String> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Each callback is recorded as its method name plus Arrays.deepToString of its arguments, so
     * onInitCallback(true, "Init Success") becomes "onInitCallback[true, Init Success]", the exact
     * form the tests compare against.
     */
    protected final JIPluginCallback callback = (JIPluginCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{JIPluginCallback.class}, (proxy, method, args) -> {
                // Object methods such as toString are forwarded to the list, so the proxy prints
                // as the recorded calls.
                if (method.getDeclaringClass() == Object.class) return method.invoke(callbacks, args);
                callbacks.add(method.getName() + Arrays.deepToString(args));
                return null;
            });
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream systemOut;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    /** A new process: ElbeBexMain's singleton starts empty again. */
    protected static void newProcess() throws Exception {
        // Reflection reaches the private static field, and setting it to null makes the next
        // getInstance start over.
        Field instance = ElbeBexMain.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void startHost() throws Exception {
        newProcess();
        GameServer.start();
        GameServer.requests.clear();
        // The default verdict "400" means a refused purchase; tests that need another verdict set
        // it after this runs.
        GameServer.answerVerification("400");
        systemOut = System.out;
        // Autoflush keeps the buffer current for unityMessages().
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
        if (controller != null) {
            // Tears down in lifecycle order only when a test has launched the activity.
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity launch(Intent intent) {
        grantInstallPermissions();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Code that reaches the activity through UnityPlayer finds this one.
        UnityPlayer.currentActivity = activity;
        settle(1);
        return activity;
    }

    protected MainActivity launchAndInit(String gameId) {
        launch(new Intent(Intent.ACTION_MAIN));
        activity.init(false, gameId, "apptoken1234", "dist-1", "acc-1", callback);
        settle(10);
        return activity;
    }

    /** The installer grants the manifest's normal permissions; Robolectric leaves that to the test. */
    static void grantInstallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Runs the main looper for the given seconds of app time, letting network answers arrive. */
    protected static void settle(int seconds) {
        // Each second is four 250 ms steps of looper time, each followed by 50 ms of real sleep so
        // background threads can post their results: settle(1) advances one second of app time in
        // about 200 ms.
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The UnitySendMessage lines printed so far. */
    protected List<String> unityMessages() {
        List<String> lines = new ArrayList<>();
        // Only lines starting with "UnitySendMessage(" are kept; any other printed output is
        // ignored.
        for (String line : out.toString().split("\n")) {
            if (line.startsWith("UnitySendMessage(")) lines.add(line);
        }
        return lines;
    }

    protected static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
        return lines;
    }

    protected SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, the same "HwSDK" file the activity writes.
        return activity.getSharedPreferences("HwSDK", 0);
    }
}
