/*
 * Bundles three-argument functions picked by a selector fixed at construction. Selector 0 decides
 * whether a response should be retried, and the others forward their cast arguments to static
 * helpers, with any unknown selector running the default helper.
 */
package ad.async;

import android.content.Context;

import com.unity3d.mediation.LevelPlay;

import kotlin.jvm.functions.Function3;

public final class SwitchFunction3 implements Function3 {
    public final int selector;

    public SwitchFunction3(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2, final Object obj3) {
        return switch (selector) {
            case 0 -> {
                final ShouldRetryContext owner = (ShouldRetryContext) obj1;
                final dc.b_2 request = (dc.b_2) obj2;
                final ec.c response = (ec.c) obj3;

                // The getClass calls throw NullPointerException if any argument is null, even
                // though only the response is read.
                owner.getClass();
                request.getClass();
                response.getClass();
                int statusCode = response.f().b;
                // Only 5xx statuses retry: 503 gives true, while 404 and 600 give false.
                yield statusCode >= 500 && statusCode < 600;
            }
            case 1 -> {
                yield com.ironsource.mediationsdk.s_2.b(
                        (LevelPlay.AdFormat) obj1,
                        (Integer) obj2,
                        (String) obj3
                );
            }
            case 2 -> {
                yield com.moloco.sdk.internal.publisher.nativead.ui.f.a(
                        (Context) obj1,
                        (be.m_2) obj2,
                        (be.m_2) obj3
                );
            }
            case 3 -> {
                yield com.moloco.sdk.internal.publisher.nativead.ui.g.a(
                        (Context) obj1,
                        (be.m_2) obj2,
                        (be.m_2) obj3
                );
            }
            // Default also catches negative selectors and anything above 3.
            default -> {
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m_2.a(
                        (String) obj1,
                        (String) obj2,
                        (String) obj3
                );
            }
        };
    }
}
