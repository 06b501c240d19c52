// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdResponse.
package io.bidmachine;

public class AdResponse {
    public AdRequest attachedRequest;
    public AdObjectImpl adObject;
    public void detachAdRequest(AdRequest request) { if (attachedRequest == request) attachedRequest = null; }
    public static String attachedMessage(AdResponse r) { return "attached - " + r; }
    public static String detachedMessage(AdResponse r) { return "detached - " + r; }
    public static String expiredMessage(AdResponse r) { return "expired - " + r; }
    public static String destroyedMessage(AdResponse r) { return "destroyed - " + r; }
    public static String loadedMessage(AdResponse r) { return "loaded - " + r; }
    public static String shownMessage(AdResponse r) { return "shown - " + r; }

    public final java.util.List<Object[]> finishedEvents = new java.util.ArrayList<>();

    /** Tracks that the event finished. */
    public void eventFinish(TrackEventType type, boolean success) { finishedEvents.add(new Object[] {type, success}); }
    public q_2 status;
    public void setStatus(q_2 status) { this.status = status; }
}
