// Stand-in for the BidMachine OM measurer (ad SDK, not rebuilt): e = its AdSession, h = the view kept until a session exists.
package io.bidmachine.measurer;

import android.view.View;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import java.lang.ref.WeakReference;

public class d {
    public AdSession e;
    public WeakReference<? extends View> h;
    public void d(AdSessionConfiguration configuration, AdSessionContext context) { e = new AdSession(); }
    public static void a(String event) { io.bidmachine.core.a_2.d("OM measurer: " + event); }
}
