// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Subtitle (R8 d).
package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.text.b_2;
import java.util.List;

public interface d {
    List<b_2> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
