// Stand-in for BidMachine's private media3 copy (ad SDK, not rebuilt): p_2, a media source.
package io.bidmachine.media3.exoplayer.source;

public class p_2 {
    /** gRPC's use of this R8 name (MethodDescriptor): type, full name and marshallers; e = newBuilder, a = full method name. */
    public Object type, fullMethodName, requestMarshaller, responseMarshaller;

    public p_2() {
    }

    public p_2(Object type, Object fullMethodName, Object requestMarshaller, Object responseMarshaller) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static io.bidmachine.ads.networks.gam.n_2 e() {
        return new io.bidmachine.ads.networks.gam.n_2();
    }

    public static String a(String service, String method) {
        // A null part becomes the text null; gRPC throws NullPointerException.
        return service + "/" + method;
    }
}
