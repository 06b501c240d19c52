// Stand-in for the BidMachine adaptive-rendering OM measurer (ad SDK, not rebuilt): e = its AdSession; i = start a session; e(String) = log an event.
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;

public class c {
    public AdSession e;
    public void i(AdSessionConfiguration configuration, AdSessionContext context) { e = new AdSession(); }
    public void e(String event) { io.bidmachine.core.a_2.d("OM measurer: " + event); }
}
