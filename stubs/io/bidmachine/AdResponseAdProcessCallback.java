// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdResponseAdProcessCallback's log texts.
package io.bidmachine;

public class AdResponseAdProcessCallback {
    public static String l(io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent event, AdResponse r) { return event + " - " + r; }
    public static String i(AdResponseAdProcessCallback callback, AdResponse r) { return "callback - " + r; }
    public static String g(io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent event, io.bidmachine.utils.a_2 error) { return event + " - " + error; }
    public static String loadedMessage(AdResponse r) { return "onLoaded - " + r; }
    public static String shownMessage(AdResponse r) { return "onShown - " + r; }
    public static String impressionMessage(AdResponse r) { return "onImpression - " + r; }
    public static String clickedMessage(AdResponse r) { return "onClicked - " + r; }
    public static String closedMessage(AdResponse r) { return "onClosed - " + r; }
    public static String finishedMessage(AdResponse r) { return "onFinished - " + r; }
    public static String expiredMessage(AdResponse r) { return "onExpired - " + r; }
    public static String destroyedMessage(AdResponse r) { return "onDestroyed - " + r; }
    public static String loadFailedMessage(io.bidmachine.utils.a_2 error) { return "onLoadFailed - " + error; }
    public static String showFailedMessage(io.bidmachine.utils.a_2 error) { return "onShowFailed - " + error; }

    /** The events already tracked for this callback. */
    public final java.util.Set<TrackEventType> trackedEvents = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
