// Stand-in for an R8-merged class under Gson's package that here is gRPC's ProviderNotFoundException.
package com.google.gson;

public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }
}
