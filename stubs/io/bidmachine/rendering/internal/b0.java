// Stand-in for an R8-merged class that here is gRPC's CallOptions.Builder: b = executor, c = credentials.
package io.bidmachine.rendering.internal;

import java.util.HashMap;
import java.util.Map;

public class b0 {
    public Object b;
    public Object c;
    public final Map<Object, Object> options = new HashMap<>();
}
