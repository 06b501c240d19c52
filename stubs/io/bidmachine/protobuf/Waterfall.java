// Stand-in for BidMachine's Waterfall protobuf messages (ad SDK, not rebuilt): ad units, their results and estimated prices.
package io.bidmachine.protobuf;

public final class Waterfall {
    public static final class Configuration {
        public static final class AdUnit {
            private final String adUnitId;
            private final double price;

            /**
             * Built here through a public constructor taking the id and price, whereas generated
             * protobuf messages are created through their builders.
             */
            public AdUnit(String adUnitId, double price) {
                this.adUnitId = adUnitId;
                this.price = price;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    public static final class Result {
        public static final class AdUnit {
            public enum Status {
                STATUS_UNSPECIFIED,
                STATUS_SUCCESS,
                STATUS_FAILED,
                STATUS_SKIPPED
            }
        }

        public static final class EstimatedPrice {
            private final double price;

            public EstimatedPrice(double price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
