/*
 * Bundles zero-argument suppliers picked by a selector fixed at construction. Selector 0 creates a
 * logger, 1 returns Unit, 2 returns the current time, and the rest each forward to one static
 * helper. Any selector outside 0 to 28 falls to the default helper. Each call runs the branch
 * again, so nothing is cached here.
 */
package ad.async;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.moloco.sdk.publisher.Moloco;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int selector;

    public SwitchSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> {
                // Builds a logger named for the SaveBody plugin through we.d.b, the same factory
                // UserAgentPlugin uses for its logger.
                yield we.d.b("io.ktor.client.plugins.SaveBody");
            }
            case 1 -> {
                yield Unit.INSTANCE;
            }

            case 2 -> {
                // Wall-clock milliseconds since the epoch, boxed to Long; the value can jump if
                // the device clock changes.
                yield System.currentTimeMillis();
            }

            case 3 -> {
                yield com.moloco.sdk.acm.http.b_2.b();
            }

            case 4 -> {
                yield com.moloco.sdk.acm.http.c.a();
            }

            case 5 -> {
                yield com.moloco.sdk.acm.services.e.g();
            }

            case 6 -> {
                yield com.moloco.sdk.internal.A.a();
            }

            case 7 -> {
                yield com.moloco.sdk.internal.d.b();
            }

            case 8 -> {
                yield com.moloco.sdk.internal.h.b();
            }

            case 9 -> {
                yield com.moloco.sdk.internal.ortb.d.b();
            }

            case 10 -> {
                yield com.moloco.sdk.internal.ortb.model.H.b();
            }

            case 11 -> {
                yield com.moloco.sdk.internal.ortb.model.w_2.b();
            }

            case 12 -> {
                // Selectors 12 to 17 call six different static methods of the same p_2 class.
                yield com.moloco.sdk.internal.p_2.b();
            }

            case 13 -> {
                yield com.moloco.sdk.internal.p_2.d();
            }

            case 14 -> {
                yield com.moloco.sdk.internal.p_2.e();
            }

            case 15 -> {
                yield com.moloco.sdk.internal.p_2.f();
            }

            case 16 -> {
                yield com.moloco.sdk.internal.p_2.a();
            }

            case 17 -> {
                yield com.moloco.sdk.internal.p_2.c();
            }

            case 18 -> {
                yield com.moloco.sdk.internal.q_2.a();
            }

            case 19 -> {
                yield com.moloco.sdk.internal.services.bidtoken.A.a();
            }

            case 20 -> {
                yield com.moloco.sdk.internal.services.bidtoken.n_2.b();
            }

            case 21 -> {
                yield com.moloco.sdk.internal.services.bidtoken.providers.l_2.a_2.b();
            }

            case 22 -> {
                // Selectors 22 to 26 likewise call five static methods of encryption.b_2, in a
                // different order from their letters.
                yield com.moloco.sdk.internal.services.encryption.b_2.f();
            }

            case 23 -> {
                yield com.moloco.sdk.internal.services.encryption.b_2.e();
            }

            case 24 -> {
                yield com.moloco.sdk.internal.services.encryption.b_2.d();
            }

            case 25 -> {
                yield com.moloco.sdk.internal.services.encryption.b_2.c();
            }

            case 26 -> {
                yield com.moloco.sdk.internal.services.encryption.b_2.g();
            }

            case 27 -> {
                yield MolocoUnityPlugin.a();
            }

            case 28 -> {
                yield MolocoUnityPlugin.c();
            }

            // Reached by every selector outside 0 to 28, negative ones included.
            default -> {
                yield Moloco.d();
            }
        };
    }
}
