/*
 * Bundles many unrelated two-argument functions into one Function2 type, choosing the body by the
 * selector fixed at construction. Each branch casts its two Object arguments to the types it
 * expects, so pairing a selector with the wrong arguments fails with ClassCastException. Selectors
 * 2, 3, 4, 12, 13, 14, 24 and 25 have the shape of fold steps over coroutine context elements,
 * taking the accumulator first and an element second. Selector 1 computes a retry delay, and most
 * of the rest forward to static helpers.
 */
package ad.async;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firestore.v1.Value;
import com.inmobi.media.Hc;
import com.inmobi.media.pi;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoSamplesKt;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.unity3d.services.core.network.domain.CleanupDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

import kotlinx.coroutines.ThreadContextElement;

public final class SwitchFunction2 implements Function2 {
    public final int selector;

    public SwitchFunction2(int selector) {
        this.selector = selector;
    }

    /**
     * The RetryConfig argument is not read; this constructor always builds the selector-1
     * exponential retry delay.
     */
    public SwitchFunction2(RetryConfig config) {
        this.selector = 1;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        // Any selector outside 0 to 25, negatives included, falls to default, which does the same
        // as 25.
        return switch (selector) {
            // Ignores both arguments and returns Unit. RetryConfig uses it as the default
            // modifyRequest.
            case 0 -> {
                // The casts are kept for their type checks; a non-null argument of another type
                // throws ClassCastException even though neither value is used.
                final ModifyRequestContext context = (ModifyRequestContext) obj1;
                final dc.c request = (dc.c) obj2;
                yield Unit.INSTANCE;
            }

            case 1 -> {
                final RetryDelayContext ctx = (RetryDelayContext) obj1;
                final int attempt = (int) obj2;
                // Doubles from 1000 ms per attempt: attempt 1 gives 1000, attempt 3 gives 4000,
                // attempt 0 gives 500, and attempt 7 gives 64000, which the cap below cuts to
                // 60000.
                long baseDelay = (long) (Math.pow(2.0, attempt - 1) * 1000L);
                long maxDelay = 60000L;
                long delay = Math.min(baseDelay, maxDelay);
                // Plus a random jitter below 1000 ms (Ktor's default randomizationMs).
                yield kotlin.random.Random.Default.nextLong(1000L) + delay;
            }

            case 2 -> {
                final String acc = (String) obj1;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Joins element descriptions with a comma and a space: folding A then B from an
                // empty string gives "A" and then "A, B".
                if (acc.length() == 0) {
                    yield element.toString();
                } else {
                    yield acc + ", " + element;
                }
            }

            case 3 -> {
                final CoroutineContext acc2 = (CoroutineContext) obj1;
                final CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Removing the new element's key first lets it replace any element with the same
                // key instead of appearing twice.
                CoroutineContext unref = acc2.minusKey(element2.getKey());
                CoroutineContext result;
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If only that key was present, the result is just the new element.
                if (unref == empty) {
                    result = element2;
                } else {
                    // An existing continuation interceptor is pulled out and put back outermost,
                    // after the new element: folding B into [Interceptor, A] gives left = A and
                    // the result ((A, B), Interceptor).
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = unref.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(unref, element2);
                    } else {
                        CoroutineContext left = unref.minusKey(interceptorKey);
                        if (left == empty) {
                            result = new CombinedContext(element2, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(left, element2), interceptor);
                        }
                    }
                }
                yield result;
            }

            case 4 -> {
                final int index = (int) obj1;
                final CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Ignores the element and adds one, so a fold starting from 0 counts the elements.
                yield index + 1;
            }

            case 5 -> {
                yield MolocoSamplesKt.k(
                        (RewardedInterstitialAd) obj1,
                        (MolocoAdError.AdCreateError) obj2
                );
            }

            case 6 -> {
                yield MolocoSamplesKt.i(
                        (NativeAd) obj1,
                        (MolocoAdError.AdCreateError) obj2
                );
            }

            case 7 -> {
                yield MolocoSamplesKt.c(
                        (InterstitialAd) obj1,
                        (MolocoAdError.AdCreateError) obj2
                );
            }

            case 8 -> {
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a(
                        (RetryDelayContext) obj1,
                        (int) obj2
                );
            }

            case 9 -> {
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d.a(
                        (RetryDelayContext) obj1,
                        (int) obj2
                );
            }

            case 10 -> {
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m_2.a(
                        (PackageManager) obj1,
                        (Intent) obj2
                );
            }

            case 11 -> {
                yield CleanupDirectory.a(
                        (Pair) obj1,
                        (File) obj2
                );
            }

            case 12 -> {
                final CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Counts thread context elements starting from 0: 0 becomes the element itself, a
                // stored element counts as 1 and becomes 2, then 2 becomes 3, and so on. With no
                // such elements the result stays 0, and with exactly one it is that element.
                if (element4 instanceof ThreadContextElement) {
                    final Integer num = obj1 instanceof Integer ? (Integer) obj1 : null;
                    int localCount = num != null ? num : 1;
                    yield (localCount == 0) ? element4 : (localCount + 1);
                } else {
                    yield obj1;
                }
            }

            case 13 -> {
                ThreadContextElement found = (ThreadContextElement) obj1;
                final CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                // Keeps the first thread context element met; later ones are ignored once found is
                // non-null.
                if (found == null && (element5 instanceof ThreadContextElement)) {
                    found = (ThreadContextElement) element5;
                }
                yield found;
            }

            case 14 -> {
                final de.z state = (de.z) obj1;
                final CoroutineContext.Element element6 = (CoroutineContext.Element) obj2;
                if (element6 instanceof ThreadContextElement) {
                    final ThreadContextElement threadElement = (ThreadContextElement) element6;
                    // Each thread context element switches to the value in state.a. The previous
                    // value goes into state.b and the element into state.c at the same slot, and
                    // state.d then advances. Both arrays need at least as many slots as there are
                    // such elements, or the store throws ArrayIndexOutOfBoundsException.
                    final Object oldState = threadElement.updateThreadContext(state.a);
                    final Object[] values = state.b;
                    final int i = state.d;
                    values[i] = oldState;
                    final ThreadContextElement[] children = state.c;
                    state.d = i + 1;
                    children[i] = threadElement;
                }
                yield state;
            }

            case 15 -> {
                final CharSequence charSequence = (CharSequence) obj1;
                final Integer index2 = (Integer) obj2;
                // Unboxes the Integer index: a null index throws NullPointerException, and an
                // out-of-range one throws IndexOutOfBoundsException.
                yield charSequence.charAt(index2);
            }

            case 16 -> {
                final hc.t_2 c = (hc.t_2) obj1;
                final Integer index2 = (Integer) obj2;
                // Same lookup as selector 15, but on the string held in field a of the hc.t_2
                // argument.
                yield c.a.charAt(index2);
            }

            case 17 -> {
                final KClass<?> kClass = (KClass<?>) obj1;
                final List<KClass<?>> classes = (List<KClass<?>>) obj2;
                // Selectors 17 and 18 run the same lookup. They differ only in the tag passed to
                // i_2, 1 versus 2, and in 18 passing a non-null result through pd.a_2.q.
                final ArrayList modules = a.a_2.J0(
                        te.a_2.a,
                        classes,
                        true
                );
                yield a.a_2.A0(
                        kClass,
                        modules,
                        new io.bidmachine.iab.mraid.i_2(classes, 1)
                );
            }

            case 18 -> {
                final KClass<?> kClass = (KClass<?>) obj1;
                final List<KClass<?>> kTypeArgumentsList = (List<KClass<?>>) obj2;
                final ArrayList contextualSerializers = a.a_2.J0(te.a_2.a, kTypeArgumentsList, true);

                KSerializer<?> typeSerial = a.a_2.A0(
                        kClass,
                        contextualSerializers,
                        new io.bidmachine.iab.mraid.i_2(kTypeArgumentsList, 2)
                );
                // A null lookup result stays null here instead of being passed on.
                yield typeSerial != null ? pd.a_2.q(typeSerial) : null;
            }

            case 19 -> {
                yield Hc.a(
                        (Bundle) obj1,
                        (String) obj2
                );
            }

            case 20 -> {
                yield pi.a(
                        (String) obj1,
                        (Map<String, String>) obj2
                );
            }

            case 21 -> {
                final JSONObject obj = (JSONObject) obj1;
                final int networkType = (int) obj2;
                yield TimeoutConfigurations.a(obj, networkType);
            }

            case 22 -> {
                final int ordinal = v7.n_2.a((Value) obj1, (Value) obj2).ordinal();
                // Maps the ordinal of the v7.n_2.a result to an int: ordinal 0 gives 1, ordinal 2
                // gives -1, and any other ordinal gives 0.
                yield (ordinal != 0) ? ((ordinal != 2) ? 0 : -1) : 1;
            }

            case 23 -> {
                final int ordinal = v7.n_2.a((Value) obj1, (Value) obj2).ordinal();
                // Mirror of selector 22: ordinal 0 gives -1 and ordinal 2 gives 1, so each result
                // has the opposite sign.
                yield (ordinal != 0) ? ((ordinal != 2) ? 0 : 1) : -1;
            }

            case 24 -> {
                final boolean objContainsResultBefore = (boolean) obj1;
                final CoroutineContext.Element element7 = (CoroutineContext.Element) obj2;
                // Passes the boolean accumulator through untouched and ignores the element.
                yield objContainsResultBefore;
            }

            case 25 -> {
                // Adds the element with the context's own plus operator.
                yield ((CoroutineContext) obj1).plus((CoroutineContext.Element) obj2);
            }

            default -> {
                yield ((CoroutineContext) obj1).plus((CoroutineContext.Element) obj2);
            }
        };
    }
}
