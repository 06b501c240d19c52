// Stand-in for the BidMachine GAM adapter (ad SDK, not rebuilt): the GAM waterfall loader (R8 c0): its units, held ads, results and the factory of internal ads.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class c0 {
    public interface Factory {
        o_2 a(Object request, Object params, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, io.bidmachine.v1_2 callback);
    }

    public final Context c;
    public final io.bidmachine.utils.j_2 b = new io.bidmachine.utils.j_2("GAMWaterfall");
    public final d g;
    public final AdsFormat e;
    public final Factory f_3;
    public String k;
    public int n;
    public Object d;
    public Object j;
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> l = new ConcurrentLinkedQueue<>();
    public final List<Object[]> results = new ArrayList<>();
    public final List<io.bidmachine.utils.a_2> failed = new ArrayList<>();
    public final List<Object> loaded = new ArrayList<>();
    public final List<TrackEventType> events = new ArrayList<>();
    public boolean finished;

    public c0(Context context, d held, AdsFormat format, Factory factory) {
        this.c = context;
        this.g = held;
        this.e = format;
        this.f_3 = factory;
    }

    /** Records a unit's result. */
    public void a(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, Object price, io.bidmachine.utils.a_2 error) {
        results.add(new Object[]{adUnit, status, price, error});
    }

    /** Ends the waterfall. */
    public void d() {
        finished = true;
    }

    /** One unit is done (null when it gave no ad). */
    public void c(Object ad) {
        loaded.add(ad);
    }

    public void e(TrackEventType event, Waterfall.Configuration.AdUnit adUnit, o_2 ad, io.bidmachine.utils.a_2 error) {
        events.add(event);
    }
}
