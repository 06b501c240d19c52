// Stand-in for an R8-merged name under a BidMachine package: here datatransport's EventInternal.Builder (a = addMetadata, b = build);
// as BidMachine's download manager, b_download is its folder and e its logger.
package io.bidmachine.util.download;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    private final String transportName;
    private final byte[] payload;
    private final HashMap<String, String> metadata;

    public m_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public m_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public delivery.EventPayload b() {
        return new delivery.EventPayload(transportName, payload, metadata);
    }

    /** As the download manager: its folder and its logger. */
    public java.io.File b;
    public Log e = new Log();

    public static class Log {
        public final java.util.List<String> lines = new java.util.ArrayList<>();
        /** Logs the message the supplier gives under tag. */
        public void a(String tag, kotlin.jvm.functions.Function0<?> message) { lines.add(tag + ": " + message.invoke()); }
    }
}
