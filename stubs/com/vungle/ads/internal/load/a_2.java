// Stand-in for the Vungle SDK (ad SDK, not rebuilt): a load step (R8 a_2).
package com.vungle.ads.internal.load;

public class a_2 implements Runnable {
    public String url;

    /** As BidMachine's click step: opens a web click URL off the main thread (context, url, callback). */
    public a_2(android.content.Context context, String url, Object callback, int kind) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }
    public int runs;
    public Object ad;
    public android.content.Context context;
    public Object callback;

    public a_2() {
    }

    /** As BidMachine's GAM load step: the ad, the application context and the callback it loads with. */
    public a_2(Object ad, android.content.Context context, Object callback, int kind) {
        this.ad = ad;
        this.context = context;
        this.callback = callback;
    }
    @Override public void run() { runs++; }
    /** As BidMachine's fullscreen viewability notice: the controller, the event and its error. */
    public a_2(Object controller, io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent event, de.u_2 error, int kind) {
        this.ad = controller;
        this.callback = event;
    }
}
