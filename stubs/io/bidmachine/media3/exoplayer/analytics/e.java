// Stand-in for BidMachine's private media3 copy (not rebuilt): DefaultAnalyticsCollector (R8 e; e = period queue, w = event time, z = send).
package io.bidmachine.media3.exoplayer.analytics;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<Object[]> loadErrors = new ArrayList<>();

    // onLoadError (R8 h).
    public void h(int windowIndex, io.bidmachine.media3.exoplayer.source.d0_2 mediaPeriodId, io.bidmachine.media3.exoplayer.source.u_2 loadEventInfo, io.bidmachine.media3.exoplayer.source.z mediaLoadData, java.io.IOException error, boolean wasCanceled) {
        loadErrors.add(new Object[] {windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled});
    }
    public final tracking.PeriodQueue e = new tracking.PeriodQueue();
    public final List<Object[]> sent = new ArrayList<>();

    public a_2 w(io.bidmachine.media3.exoplayer.source.d0_2 mediaPeriodId) {
        return new a_2(mediaPeriodId);
    }

    /** The event time of the reading period; no period is tracked as reading here. */
    public a_2 y() {
        return w(null);
    }

    public void z(a_2 eventTime, int eventFlag, Object event) {
        sent.add(new Object[] {eventTime, eventFlag, event});
    }
}
