// Stand-in for gRPC's CallOptions (renamed here): immutable call options, built in layers through a builder (b = executor, c = credentials).
package rpc;

import io.bidmachine.rendering.internal.b0;
import java.util.HashMap;
import java.util.Map;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(new b0());

    public final Object executor;
    public final Object credentials;
    public final Map<Object, Object> options;

    public CallSettings(b0 builder) {
        this.executor = builder.b;
        this.credentials = builder.c;
        this.options = new HashMap<>(builder.options);
    }

    public CallSettings withOption(Object key, Object value) {
        b0 builder = toBuilder(this);
        builder.options.put(key, value);
        return new CallSettings(builder);
    }

    public static b0 toBuilder(CallSettings settings) {
        b0 builder = new b0();
        builder.b = settings.executor;
        builder.c = settings.credentials;
        builder.options.putAll(settings.options);
        return builder;
    }
    /** Whether a call waits for a ready transport; null counts as false. */
    public Boolean waitForReady;
}
