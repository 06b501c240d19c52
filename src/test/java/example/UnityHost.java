/*
 * Lets a person drive MainActivity by hand, in the way Unity would. The run test starts
 * GameServer, launches the activity with an optional link as its data, and then reads calls from
 * standard input until the input ends. call resolves each line to a public method through
 * reflection and converts the words with convert. It prints each line with its result or its
 * failure, and settles the looper after every line. Callbacks and Robolectric log lines are
 * printed to the same output.
 */
package example;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.unity3d.player.JIPluginCallback;
import com.unity3d.player.MainActivity;
import com.unity3d.player.UnityPlayer;

import gameserver.GameServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does Unity's part: launches MainActivity (with -Dexample.link=URI as its data), then runs one call a
 * line from standard input: "method args..." on MainActivity, or "package.Class.method args..." for a
 * static bridge. Arguments are split on spaces; String[] takes a,b,c and HashMap k=v,k=v. An Activity
 * parameter gets MainActivity and a JIPluginCallback one prints each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        // Sending Robolectric log output to standard output interleaves the SDK's logs with the
        // results and callbacks.
        ShadowLog.stream = System.out;
        GameServer.start();
        String link = System.getProperty("example.link");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // When the property is missing or empty, the intent is left without data.
        if (link != null && !link.isEmpty()) {
            intent.setData(Uri.parse(link));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        UnityPlayer.currentActivity = activity;
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop runs until the end of input; a failing line is printed and the next line is
        // still read.
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            try {
                // The line is trimmed and split on runs of whitespace, so "fetchProductsDetails
                // gems_small,gems_large" gives the name and one word that becomes a String[] of
                // two ids.
                Object result = call(activity, line.trim().split("\\s+"));
                System.out.println("> " + line.trim() + (result == null ? "" : " = " + result));
            } catch (Exception e) {
                System.out.println("> " + line.trim() + " failed: " + e);
            }
            settle();
        }
    }

    static Object call(MainActivity activity, String[] words) throws Exception {
        String name = words[0];
        Class<?> owner = MainActivity.class;
        Object target = activity;
        // Everything before the last dot is loaded as the class and the rest is the method name;
        // the target is null, which suits static methods only.
        if (name.contains(".")) {
            owner = Class.forName(name.substring(0, name.lastIndexOf('.')));
            name = name.substring(name.lastIndexOf('.') + 1);
            target = null;
        }
        // getMethods includes inherited public methods, and the overloads are tried in whatever
        // order it returns them; the first whose parameters match the words wins.
        for (Method method : owner.getMethods()) {
            if (!method.getName().equals(name)) continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            // Word 0 is the name, so the arguments start at index 1.
            int next = 1;
            for (int i = 0; i < types.length; i++) {
                // JIPluginCallback and Activity parameters are filled without consuming a word.
                if (types[i] == JIPluginCallback.class) {
                    args[i] = printingCallback();
                } else if (Activity.class.isAssignableFrom(types[i])) {
                    args[i] = activity;
                } else if (next < words.length) {
                    args[i] = convert(types[i], words[next++]);
                } else {
                    // Too few words rule this overload out.
                    args = null;
                    break;
                }
            }
            // All words must also be used up, so extra words rule it out too: "init false 392
            // apptoken1234 dist-1 acc-1" fills the boolean and the four Strings, the callback
            // parameter consumes no word, and next ends at 6, equal to words.length.
            if (args != null && next == words.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name + " with " + (words.length - 1) + " arguments");
    }

    static Object convert(Class<?> type, String word) {
        // parseBoolean treats anything other than "true" (in any case) as false; parseInt throws
        // on non-numbers, which the run loop prints as a failed line.
        if (type == boolean.class) return Boolean.parseBoolean(word);
        if (type == int.class) return Integer.parseInt(word);
        if (type == String[].class) return word.split(",");
        if (type == HashMap.class) {
            HashMap<String, String> map = new HashMap<>();
            for (String pair : word.split(",")) {
                // The limit of 2 keeps later '=' signs in the value, so "a=b=c" maps a to "b=c"; a
                // pair without '=' maps to "". Values cannot contain commas.
                String[] kv = pair.split("=", 2);
                map.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            return map;
        }
        return word;
    }

    static JIPluginCallback printingCallback() {
        return (JIPluginCallback) Proxy.newProxyInstance(UnityHost.class.getClassLoader(), new Class<?>[]{JIPluginCallback.class},
                (proxy, method, args) -> {
                    // Object methods are answered by the string "callback", so the proxy prints as
                    // "callback".
                    if (method.getDeclaringClass() == Object.class) return method.invoke("callback", args);
                    // Callbacks without arguments pass null, which is replaced by an empty array;
                    // output looks like "callback onInitCallback[true, Init Success]".
                    System.out.println("callback " + method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
                    return null;
                });
    }

    /** Lets posted and delayed work, network answers included, run for a few seconds of app time. */
    static void settle() throws InterruptedException {
        // Twenty rounds of 500 ms advance ten seconds of looper time in about one second of real
        // time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }
}
