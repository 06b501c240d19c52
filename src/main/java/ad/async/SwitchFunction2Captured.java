/*
 * Bundles two-argument functions that each need one captured object, fixed together with the
 * selector at construction; each branch casts the captured object and both arguments to its own
 * types. Branches cover a retry delay that honors a Retry-After header, and the flow check that an
 * emission comes from the collector's own coroutine. Others hand header names with their value
 * lists to a captured store or callback, or search a character sequence for the first delimiter
 * from a start index, yielding its position and length. The remaining branches forward to static
 * helpers, and selectors outside 0 to 13 run the default header callback branch.
 */
package ad.async;

import androidx.compose.ui.geometry.Offset;

import com.google.protobuf.o2_2;
import com.inmobi.media.Z5;
import com.inmobi.media.cb_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2$b;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SwitchFunction2Captured implements Function2 {
    public final int selector;
    public final Object captured;

    public SwitchFunction2Captured(Object ctx, int selector) {
        this.selector = selector;
        this.captured = ctx;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        return switch (selector) {
            case 0 -> {
                final Function2 user = (Function2) this.captured;  // capture
                final RetryDelayContext context = (RetryDelayContext) obj1;
                final Integer attempt = (Integer) obj2;

                // These getClass calls are null checks: a null attempt or context throws
                // NullPointerException before any work is done.
                attempt.getClass();
                context.getClass();

                // Retry-After is given in seconds; the larger of it and the configured delay wins
                long retryAfter = 0L;
                // With no response or no Retry-After header, retryAfter stays 0 and the user delay
                // alone decides.
                final hc.r_2 body = context.response;
                if (body != null) {
                    final lc.i_2 headers = body.a();
                    if (headers != null) {
                        final String retryAfterValue = headers.get("Retry-After");
                        if (retryAfterValue != null) {
                            // A non-numeric value, such as a date, parses to null and is ignored;
                            // "120" becomes 120000 ms.
                            final Long seconds = StringsKt.toLongOrNull(retryAfterValue);
                            if (seconds != null) {
                                retryAfter = seconds * 1000;
                            }
                        }
                    }
                }
                // The captured function supplies the configured delay; for example, 4000 ms
                // against a Retry-After of 10 yields 10000 ms.
                long userDelay = ((Number) user.invoke(context, attempt)).longValue();
                yield Math.max(userDelay, retryAfter);
            }

            case 1 -> {
                final SafeCollector ctx = (SafeCollector) this.captured;  // capture
                // Works as a fold step over the emitting context: old is the running count of
                // elements that match the collector's context.
                final int old = (int) obj1;
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;

                CoroutineContext.Key<?> key = element.getKey();
                // Looks up the element under the same key in the collector's context; it is null
                // when that context lacks the key.
                CoroutineContext.Element jobElement = ctx.collectContext.get(key);
                // Job elements need not be identical, since emitting code may run in scope
                // coroutines nested under the collector's job.
                if (key == Job.Key) {
                    Job initialJob = (Job) jobElement;
                    Job childJob = null;
                    Job parent = (Job) element;
                    // Walk up through scope coroutines until the collector's job or another job is reached
                    while (parent != null) {
                        if (parent == initialJob) {
                            childJob = parent;
                            break;
                        }
                        // The walk stops at the first job that is not a ScopeCoroutine, and that
                        // job must then be the collector's job itself.
                        if (!(parent instanceof ScopeCoroutine)) {
                            childJob = parent;
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine) parent;
                        ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            parent = handle.getParent();
                        } else {
                            parent = null;
                        }
                    }
                    // Reaching a null parent or a foreign job means the value was emitted from
                    // another coroutine, so the invariant is enforced by throwing.
                    if (childJob != initialJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + childJob + ", expected child of " + initialJob +
                                ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job is counted only when the collector's context has one, so a job-free
                    // collector context leaves the count unchanged.
                    yield (initialJob != null ? old + 1 : old);
                }
                // Every other element must be the very same instance. A mismatch returns
                // Integer.MIN_VALUE, and adding at most one per later element keeps the total
                // negative, so it cannot equal any real count.
                if (element != jobElement) {
                    yield Integer.MIN_VALUE;
                }
                yield old + 1;
            }

            case 2 -> {
                // Selectors 2 through 7 only unpack their casts and forward the captured object
                // plus both arguments to a static helper, which decides the result.
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2 context =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2) this.captured;  // capture
                final ModifyRequestContext scope = (ModifyRequestContext) obj1;
                final dc.c data = (dc.c) obj2;

                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a(context, scope, data);
            }
            case 3 -> {
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d context =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d) this.captured;  // capture
                final ModifyRequestContext scope = (ModifyRequestContext) obj1;
                final dc.c data = (dc.c) obj2;

                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d.a(context, scope, data);
            }
            case 4 -> {
                final ae.s_2 context = (ae.s_2) this.captured;  // capture
                final File file = (File) obj1;

                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c.d status =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c.d) obj2;
                yield b_2$a.a(context, file, status);
            }
            case 5 -> {
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h context =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h) this.captured;  // capture
                final Offset offset = (Offset) obj1;
                final Offset size = (Offset) obj2;
                yield a_2$b.a(
                        context,
                        offset,
                        size
                );
            }
            case 6 -> {
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2 context =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2) this.captured;  // capture
                final com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f dt =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f) obj1;
                final com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f ct =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f) obj2;
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2.a(
                        context,
                        dt,
                        ct
                );
            }
            case 7 -> {
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2 context =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2) this.captured;  // capture
                final com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c ct =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c) obj1;

                final com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c.a_4 at =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c.a_4) obj2;
                yield com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(
                        context,
                        ct,
                        at
                );
            }
            case 8 -> {
                final hc.c0 headers = (hc.c0) this.captured;  // capture
                final String name = (String) obj1;
                final List<String> values = (List<String>) obj2;
                // After null checks on the header name and values, the whole value list is handed
                // with the name to field i of the captured hc.c0.
                name.getClass();
                values.getClass();
                headers.i.c((Iterable) values, name);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                final i3.c store = (i3.c) this.captured;  // capture
                final String name = (String) obj1;
                final List<String> values = (List<String>) obj2;
                // Same as selector 8, but hands the list to the captured i3.c directly.
                name.getClass();
                values.getClass();
                store.c((Iterable) values, name);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                // Selectors 10 and 11 forward a URL string and a parameter map, together with the
                // captured object, to the static a method of its class.
                final Z5 z5 = (Z5) this.captured;  // capture
                final String url = (String) obj1;
                final Map<String, String> params = (Map<String, String>) obj2;
                yield Z5.a(z5, url, params);
            }
            case 11 -> {
                final cb_2 cb = (cb_2) this.captured;  // capture
                final String url = (String) obj1;
                final Map<String, String> params = (Map<String, String>) obj2;
                yield cb_2.a(cb, url, params);
            }
            case 12 -> {
                // Looks for the earliest of the single-character delimiters at or after startIdx,
                // case-sensitively.
                char[] delimiters = (char[]) this.captured;  // capture
                final CharSequence charSequence = (CharSequence) obj1;
                final int startIdx = (int) obj2;
                charSequence.getClass();
                int index = StringsKt.indexOfAny(charSequence, delimiters, startIdx, false);
                if (index >= 0) {
                    // A match is reported as its index and a length of 1; no match yields null.
                    yield new Pair<>(index, 1);
                }
                yield null;
            }
            case 13 -> {
                final List<String> delimitersList = (List<String>) this.captured;  // capture
                final CharSequence inputStr = (CharSequence) obj1;
                final int startIdx = (int) obj2;
                // Same search with string delimiters; the result is the match index and the
                // matched delimiter's length, or null.
                final Collection<String> inputCollection = (Collection<String>) delimitersList;

                inputStr.getClass();
                // Finds the first of the delimiters at or after the start index
                Pair<Integer, String> delim;

                final boolean ignoreCase = false;
                int startIdx_ = startIdx;
                // Exactly one delimiter takes a plain indexOf search from the start index.
                if (inputCollection.size() == 1) {
                    String delimiter;
                    if (inputCollection instanceof List) {
                        final List<String> singleList = (List<String>) inputCollection;
                        final int size = singleList.size();
                        if (size == 0) {
                            o2_2.h("List is empty.");
                            yield null;
                        }
                        if (size != 1) {
                            na.q_2.w("List has more than one element.");
                            yield null;
                        }
                        delimiter = singleList.get(0);
                    } else {
                        final Iterator<String> iterator = inputCollection.iterator();
                        if (!iterator.hasNext()) {
                            o2_2.h("Collection is empty.");
                            yield null;
                        }
                        delimiter = iterator.next();
                        if (iterator.hasNext()) {
                            na.q_2.w("Collection has more than one element.");
                            yield null;
                        }
                    }
                    // indexOf returns -1 when the delimiter is absent, which becomes a null pair.
                    int index = StringsKt.indexOf(inputStr, delimiter, startIdx_, ignoreCase);
                    if (index >= 0) {
                        delim = new Pair<>(index, delimiter);
                    } else {
                        delim = null;
                    }
                } else {
                    // With several delimiters, a negative start is treated as 0.
                    if (startIdx_ < 0) {
                        startIdx_ = 0;
                    }
                    // The range has step 1 and runs through length inclusive, so the position just
                    // past the last character is also tried.
                    IntProgression indices = new IntRange(startIdx_, inputStr.length());
                    if (inputStr instanceof String) {
                        int index = startIdx_;
                        int step = indices.getStep();
                        int last = indices.getLast();

                        delim = null;
                        // A start beyond the length leaves the range empty, so no scan runs and
                        // the result is null.
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins, so position beats list order. For "xab" from 0
                                // with ["ab", "a"], position 1 matches "ab" and the final result
                                // is (1, 2).
                                Iterator candidates = inputCollection.iterator();

                                Object matchingDelim;
                                String element;
                                while (true) {
                                    if (!candidates.hasNext()) {
                                        matchingDelim = null;
                                        break;
                                    }

                                    matchingDelim = candidates.next();
                                    element = (String) matchingDelim;
                                    // regionMatches returns false when the delimiter would run
                                    // past the end of the string, so the last position needs no
                                    // bounds check.
                                    if (element.regionMatches(0, (String) inputStr, index, element.length())) {
                                        break;
                                    }
                                }

                                element = (String) matchingDelim;
                                // A null here means no delimiter matched at this position, so the
                                // scan moves on until it reaches last.
                                if (element != null) {
                                    delim = new Pair<>(index, element);
                                    break;
                                }

                                if (index == last) {
                                    break;
                                }

                                index += step;
                            }
                        }
                    } else {
                        int index = startIdx_;
                        int step = indices.getStep();
                        int last = indices.getLast();

                        delim = null;
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            while (true) {
                                Iterator candidates = inputCollection.iterator();

                                Object matchingDelim;
                                String element;
                                while (true) {
                                    if (!candidates.hasNext()) {
                                        matchingDelim = null;
                                        break;
                                    }

                                    matchingDelim = candidates.next();
                                    element = (String) matchingDelim;
                                    // Non-String inputs use StringsKt.regionMatches with the same case-sensitive
                                    // comparison.
                                    if (StringsKt.regionMatches(element, 0, inputStr, index, element.length(), ignoreCase)) {
                                        break;
                                    }
                                }

                                element = (String) matchingDelim;
                                if (element != null) {
                                    delim = new Pair<>(index, element);
                                    break;
                                }

                                if (index == last) {
                                    break;
                                }

                                index += step;
                            }
                        }
                    }
                }
                if (delim != null) {
                    // Turns the matched delimiter into its length, so callers get (index, length)
                    // just as with selector 12.
                    yield (new Pair<>(delim.getFirst(), delim.getSecond().length()));
                }
                yield null;
            }

            default -> {
                // The first argument is a header name and the second its values; each name reaches
                // the captured callback in one of three ways.
                final yb.c callback = (yb.c) this.captured;  // capture
                final String charset = (String) obj1;
                final List<String> charsetQuality = (List<String>) obj2;
                charset.getClass();
                charsetQuality.getClass();

                // Content-Length and Content-Type are skipped entirely, with no callback.
                if ("Content-Length".equals(charset) || "Content-Type".equals(charset)) {
                    yield Unit.INSTANCE;
                }
                // Names in the xb.h.a collection get one callback per value instead of a joined
                // string.
                if (xb.h.a.contains(charset)) {
                    for (final String value : charsetQuality) {
                        callback.invoke(charset, value);
                    }
                    yield Unit.INSTANCE;
                }

                // All other names get a single joined value: Cookie values are joined with "; "
                // and others with ",", so ["a", "b"] becomes "a,b".
                String separator = charset.equals("Cookie") ? "; " : ",";
                // A joinToString limit of -1 means no truncation, so the "..." marker is never
                // added.
                callback.invoke(charset, CollectionsKt.joinToString((Iterable) charsetQuality, separator, "", "", -1, "...", null));
                yield Unit.INSTANCE;
            }
        };

    }
}
