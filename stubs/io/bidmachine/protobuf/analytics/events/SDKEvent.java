// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the SDKEvent message; its bytes are its fields as text.
package io.bidmachine.protobuf.analytics.events;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;

import io.bidmachine.protobuf.sdk.Error;

import java.nio.charset.StandardCharsets;

public final class SDKEvent {
    private final String text;

    private SDKEvent(String text) {
        this.text = text;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Builder {
        private final StringBuilder fields = new StringBuilder();

        private Builder put(String name, Object value) {
            fields.append(name).append('=').append(value).append('\n');
            return this;
        }

        public Builder setAction(int action) { return put("action", action); }
        public Builder setBillable(boolean billable) { return put("billable", billable); }
        public Builder setContext(Object context) { return put("context", context); }
        public Builder setStartTime(long time) { return put("start_time", time); }
        public Builder setFinishTime(long time) { return put("finish_time", time); }
        /**
         * A null value is written as the text null here, where a generated protobuf setter throws
         * NullPointerException.
         */
        public Builder setAdType(StringValue adType) { return put("ad_type", adType); }
        public Builder setNetwork(StringValue network) { return put("network", network); }
        public Builder setPrice(double price) { return put("price", price); }
        public Builder setCustomParams(Struct params) { return put("custom_params", params); }
        public Builder setError(Error.Builder error) { return put("error", error.build()); }
        public SDKEvent build() { return new SDKEvent(fields.toString()); }
    }
}
