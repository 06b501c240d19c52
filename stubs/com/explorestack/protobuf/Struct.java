// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): Struct, named values.
package com.explorestack.protobuf;

import java.util.Map;

/**
 * Holds plain objects, not protobuf Value messages.
 */
public final class Struct implements MessageOrBuilder {
    public final Map<String, Object> fields;

    public Struct(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return String.valueOf(fields);
    }
}
