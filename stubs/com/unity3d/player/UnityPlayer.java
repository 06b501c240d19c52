// Stand-in for Unity's player (an engine, not rebuilt): the current activity and messages to the game's objects.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    /** Unity delivers the message to a method of a scene object; this stand-in prints it. */
    public static void UnitySendMessage(String obj, String method, String arg) {
        System.out.println("UnitySendMessage(" + obj + ", " + method + ", " + arg + ")");
    }
}
