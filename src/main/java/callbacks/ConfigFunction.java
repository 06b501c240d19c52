/*
 * Single-argument function whose behaviour is picked by kind, bundling many small unrelated
 * lambdas. They cover a fallback for a corrupt session-config DataStore, descriptor setup for the
 * JSON element types, formatting of a JSON object entry, and interceptor setup on an HTTP client.
 * Others render a sort key, build list-backed expressions with argument-count checks, and look for
 * a coroutine dispatcher in a context element. No state is held besides kind, so one instance can
 * be reused across calls. Each case casts obj to the type it expects, so passing the wrong type
 * for a kind throws ClassCastException.
 */
package callbacks;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.inmobi.media.pi;
import com.inmobi.media.v7_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.o_2;

import kotlin.Unit;

import expressions.ListExpression;

import functions.Function1;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import pipeline.Pipeline;

import sorting.Flow;
import sorting.SortKey;

public final class ConfigFunction implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 27 have their own cases, and every other value
     * runs the default dispatcher lookup.
     */
    public final int kind;

    public ConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The default case returns this when the element is not a dispatcher, so that case yields
        // null.
        kotlinx.coroutines.CoroutineDispatcher absent = null;
        // Always false, so the send-phase PhaseInterceptor in case 4 is built with 0 as its last
        // argument, while the receive-phase one gets 1.
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return v7_2.a((pi) obj);
            case 1:
                // The corruption is logged as a warning and the default session configs are
                // returned rather than the exception propagating, so a damaged store reads as
                // defaults.
                CorruptionException corruptionException = (CorruptionException) obj;
                // getClass() is called here, and in the other cases, only for its effect: a null
                // argument fails with NullPointerException before any work is done.
                corruptionException.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return sessions.SessionConfigs.DEFAULT;
            case 2:
                descriptors.DescriptorBuilder descriptorBuilder = (descriptors.DescriptorBuilder) obj;
                descriptorBuilder.getClass();
                // Registers the five JSON element names in this fixed order, each wrapped in a
                // DeferredDescriptor built from a DescriptorProvider with its own code from 2 to
                // 6.
                descriptors.DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive",
                        new json.DeferredDescriptor(new support.DescriptorProvider(2)));
                descriptors.DescriptorBuilder.element(descriptorBuilder, "JsonNull",
                        new json.DeferredDescriptor(new support.DescriptorProvider(3)));
                descriptors.DescriptorBuilder.element(descriptorBuilder, "JsonLiteral",
                        new json.DeferredDescriptor(new support.DescriptorProvider(4)));
                descriptors.DescriptorBuilder.element(descriptorBuilder, "JsonObject",
                        new json.DeferredDescriptor(new support.DescriptorProvider(5)));
                descriptors.DescriptorBuilder.element(descriptorBuilder, "JsonArray",
                        new json.DeferredDescriptor(new support.DescriptorProvider(6)));
                return unit;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Renders one entry as the quoted key, a colon, then the value's toString with no
                // spaces: key id with value 5 gives the quoted form of id followed by :5.
                String key = (String) entry.getKey();
                kotlinx.serialization.json.b_2 value = (kotlinx.serialization.json.b_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                text.Quoting.appendQuoted(sb, key);
                return sb.append(':').append(value).toString();
            case 4:
                client.Client httpClient = (client.Client) obj;
                httpClient.getClass();
                logging.Logger logger = plugins.PluginLogging.LOGGER;
                // Registers one interceptor in the send phase of the request pipeline, then two in
                // the receive phase of the response pipeline, with the ClientInterceptor
                // registered before the PhaseInterceptor.
                httpClient.requestPipeline.intercept(request.SendPhases.SEND,
                        new plugins.PhaseInterceptor(3, null, flag ? 1 : 0));
                Pipeline receivePipeline = httpClient.responsePipeline;
                phases.PipelinePhase phase = receive.ReceivePhases.RECEIVE;
                receivePipeline.intercept(phase, new plugins.ClientInterceptor(httpClient, null));
                receivePipeline.intercept(phase, new plugins.PhaseInterceptor(3, null, 1));
                return unit;
            case 5:
                // Kinds 5, 6, 26 and 27 only check the argument (6, 26 and 27 also check its type
                // through the cast) and return Unit.
                obj.getClass();
                return unit;
            case 6:
                ((settings.Settings) obj).getClass();
                return unit;
            case 7:
                // Returns a boxed Boolean that is true only for non-null instances of a_2; null
                // gives false.
                return io.bidmachine.analytics.internal.h.a_2.class.isInstance(obj);
            case 8:
                // Returns true for a null argument and false for anything else.
                return Boolean.valueOf(obj == null);
            case 9:
                SortKey sortKey = (SortKey) obj;
                sortKey.getClass();
                // Appends asc for ASCENDING and desc for any other flow directly after the column
                // name with no separator, so a column named PRICE sorted descending gives
                // PRICEdesc.
                String direction = sortKey.direction == Flow.ASCENDING ? "asc" : "desc";
                return sortKey.column.name().concat(direction);
            // Cases 10 to 22 each wrap the list in a ListExpression with a fixed code. The pairing
            // is not sequential (10 gives 4, 11 gives 10, 12 gives 0), so keep each pair intact
            // when editing.
            case 10: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 4);
            }
            case 11: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 10);
            }
            case 12: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 0);
            }
            case 13: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 6);
            }
            case 14: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 2);
            }
            case 15: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 3);
            }
            case 16: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 9);
            }
            case 17: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 5);
            }
            case 18: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 1);
            }
            case 19: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 8);
            }
            case 20: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 7);
            }
            case 21: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 12);
            }
            case 22: {
                List list = (List) obj;
                list.getClass();
                return new ListExpression(list, 11);
            }
            case 23: {
                List list = (List) obj;
                list.getClass();
                // Exactly one argument is required. A list of two passes the message and the count
                // 2 to a1_2.r, and the following throw null ends the call with an exception either
                // way, so no o_2 is built.
                if (list.size() != 1) {
                    io.bidmachine.a1_2.r("IsNull function should have exactly 1 params, but %d were given.",
                            list.size());
                    throw null;
                }
                // IsNull uses code 2 here, and IsNotNull in the next case uses code 1, each with
                // the single list element cast to Function1.
                return new o_2(2, (Function1) list.get(0));
            }
            case 24: {
                List list = (List) obj;
                list.getClass();
                if (list.size() != 1) {
                    io.bidmachine.a1_2.r("IsNotNull function should have exactly 1 params, but %d were given.",
                            list.size());
                    throw null;
                }
                return new o_2(1, (Function1) list.get(0));
            }
            case 25: {
                List list = (List) obj;
                list.getClass();
                // Any even count is accepted, zero included; three arguments fail because 3 % 2 is
                // 1.
                if (list.size() % 2 != 0) {
                    io.bidmachine.a1_2.r("Function should have even number of params, but %d were given.",
                            list.size());
                    throw null;
                }
                return new ListExpression(list, 13);
            }
            case 26:
                ((HttpsURLConnection) obj).getClass();
                return unit;
            case 27:
                ((HttpURLConnection) obj).getClass();
                return unit;
            default:
                // Returns the element itself when it is a CoroutineDispatcher, otherwise null; a
                // null obj gives null because instanceof is false.
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : absent;
        }
    }
}
