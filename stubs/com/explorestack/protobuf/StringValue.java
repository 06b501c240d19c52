// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): StringValue.
package com.explorestack.protobuf;

/**
 * Prints the bare value and accepts null, where protobuf prints text format and throws.
 */
public final class StringValue implements MessageOrBuilder {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return value;
    }

    public static final class Builder {
        private String value = "";

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public StringValue build() {
            return new StringValue(value);
        }
    }
}
