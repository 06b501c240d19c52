// Stand-in for BidMachine's bundled media3 copy (not served): an R8-renamed handler wrapper, passed around only; also the image cache (f = bitmaps by key, d = context).
package io.bidmachine.media3.common.util;

public class f {
    /** The context it was made with (d). */
    public Object d;
    /** The image cache's in-memory bitmaps by key. */
    public final java.util.concurrent.ConcurrentHashMap<String, Object> f = new java.util.concurrent.ConcurrentHashMap<>();
}
