// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdRequest.
package io.bidmachine;

/**
 * Its methods only store what they are given in public fields, and fromCache is ignored; every
 * failure overwrites the one error field, both cancel paths set canceled, and the timeout methods
 * only toggle timeoutSubscribed. The static helpers only format log text.
 */
public class AdRequest {
    public Object adRequestParameters;
    public AdResponse response;
    public io.bidmachine.utils.a_2 error;
    public boolean canceled;
    public void processApiRequestSuccess(AdResponse adResponse) { response = adResponse; }
    public void processApiRequestFail(io.bidmachine.utils.a_2 bmError, boolean fromCache) { error = bmError; }
    public void cancel() { canceled = true; }
    public final java.util.concurrent.atomic.AtomicBoolean isApiRequestCanceled = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isApiRequestCompleted = new java.util.concurrent.atomic.AtomicBoolean();
    public final TrackingObject trackingObject = new TrackingObject();
    public final java.util.List<Object> logMessages = new java.util.ArrayList<>();
    public boolean timeoutSubscribed;
    public io.bidmachine.protobuf.ResponsePayload bidPayload;
    public android.content.Context requestContext;
    public void subscribeTimeOut() { timeoutSubscribed = true; }
    public void unsubscribeTimeOut() { timeoutSubscribed = false; }
    public void log(io.bidmachine.utils.lazy.b_2 message) { logMessages.add(message.get()); }
    public void processBidPayload(io.bidmachine.protobuf.ResponsePayload payload) { bidPayload = payload; }
    public void processRequestObject(android.content.Context context) { requestContext = context; }
    public void processRequestFail(io.bidmachine.utils.a_2 bmError) { error = bmError; }
    public static String a(String name, Double price) { return String.format("%s - price %s", name, price); }
    public static String d(NetworkConfig config, String message) { return String.format("[%s] %s", config.key, message); }
    public static String successMessage(AdRequest request, io.bidmachine.utils.lazy.b_2 source) { return "Request success - " + source.get(); }
    public static String failureMessage(AdRequest request, io.bidmachine.utils.lazy.b_2 source) { return "Request fail - " + source.get(); }
    public static String responseMessage(AdResponse response) { return "Response - " + response; }
    public static String errorMessage(io.bidmachine.utils.a_2 error) { return "Request error - " + error; }
    // R8 bodies of AdRequest's lazy log lambdas; the SDK's own message texts are not in the project.
    public static String e() { return "AdRequest: e"; }
    public static String c() { return "AdRequest: c"; }
    public static String i() { return "AdRequest: i"; }
    public String auctionUrl;
    public Object failedTrackingId;
    public void setAuctionUrl(String url) { auctionUrl = url; }
    public void processApiRequestLoadedFail(Object trackingId, io.bidmachine.utils.a_2 bmError) { failedTrackingId = trackingId; error = bmError; }
    public void processApiRequestCancel() { canceled = true; }
}
