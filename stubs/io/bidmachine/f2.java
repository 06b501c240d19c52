// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its protobuf printer (R8 f2).
package io.bidmachine;

import com.explorestack.protobuf.MessageOrBuilder;

public final class f2 {
    public static String b(MessageOrBuilder message) { return String.valueOf(message); }
}
