// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the sdk.Error message (an error and its reason).
package io.bidmachine.protobuf.sdk;

public final class Error {
    private final Data error;
    private final Data reason;

    private Error(Builder b) {
        this.error = b.error;
        this.reason = b.reason;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "error=" + error + (reason != null ? ", reason=" + reason : "");
    }

    public static final class Builder {
        private Data error;
        private Data reason;

        /**
         * Both setters take null here, where generated protobuf builder setters throw
         * NullPointerException.
         */
        public Builder setError(Data error) { this.error = error; return this; }
        public Builder setReason(Data reason) { this.reason = reason; return this; }
        public Error build() { return new Error(this); }
    }

    public static final class Data {
        private final int code;
        private final String description;

        private Data(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return code + ":" + description;
        }

        public static final class Builder {
            private int code;
            private String description = "";

            public Builder setCode(int code) { this.code = code; return this; }
            public Builder setDescription(String description) { this.description = description; return this; }
            public Data build() { return new Data(code, description); }
        }
    }
}
