// Stand-in for Appodeal's explorestack protobuf models (ad SDK, not rebuilt): OpenRTB Response.Seatbid and its Bid.
package com.explorestack.protobuf.openrtb;

/**
 * Built by constructor, and its strings may be null, where protobuf getters never return null.
 */
public final class Response {
    public static final class Seatbid {
        private final String seat;

        public Seatbid(String seat) {
            this.seat = seat;
        }

        public String getSeat() {
            return seat;
        }

        public static final class Bid {
            private final String id;
            private final double price;
            private final String deal;
            private final String cid;

            public Bid(String id, double price, String deal, String cid) {
                this.id = id;
                this.price = price;
                this.deal = deal;
                this.cid = cid;
            }

            public String getId() { return id; }
            public double getPrice() { return price; }
            public String getDeal() { return deal; }
            public String getCid() { return cid; }
        }
    }
}
