/*
 * Checks that CompletionListener, VideoSizeListener and BoolSupplier forward to the target they
 * were built with, choosing the call by the int passed beside it. Each int works only with a
 * target of the matching type; a mismatched pair fails with ClassCastException instead of being
 * ignored.
 */
package callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.Uc;
import com.inmobi.media.ce_2;
import com.inmobi.media.pc_2;
import com.inmobi.media.wn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** InMobi's internal callbacks hand their target to the SDK method of their kind (the SDK is a stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class InMobiCallbacksTest {
    @Test
    public void playerCallbacksReachTheSdkWithTheirTarget() {
        // Index 0 pairs with wn and index 1 with e1_2; the null player is only passed along.
        new CompletionListener(new wn(), 0).onCompletion(null);
        new CompletionListener(new com.chartboost.sdk.impl.e1_2(), 1).onCompletion(null);
        new VideoSizeListener(new ce_2(), 0).onVideoSizeChanged(null, 640, 360);
        new VideoSizeListener(new pc_2(), 1).onVideoSizeChanged(null, 640, 360);
        // The supplier's result comes back boxed as Boolean.
        assertEquals(Boolean.class, new BoolSupplier(new Uc(), 3).invoke().getClass());
    }

    @Test
    public void aTargetOfTheOtherKindIsRefused() {
        try {
            new CompletionListener(new wn(), 1).onCompletion((MediaPlayer) null);
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            new VideoSizeListener(new pc_2(), 0).onVideoSizeChanged(null, 1, 1);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
